/*
 * Defines three shared string constants holding lowercase keys for the facebook, twitter and
 * instagram networks.
 */
package com.talbedor.sdk.util;

public class J8SocialNetworkConstant {

    public static final String J8_SOCIAL_NETWORK_FACEBOOK = "facebook";

    public static final String J8_SOCIAL_NETWORK_TWITTER = "twitter";

    public static final String J8_SOCIAL_NETWORK_INSTAGRAM = "instagram";
}
