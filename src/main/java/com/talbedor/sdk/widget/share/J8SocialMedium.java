package com.talbedor.sdk.widget.share;

import android.os.Parcelable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Represents a medium that content can be shared to.
 * <p>
 * The built-in social media are identified by {@link Integer} flags, which can be combined.
 *
 */
public interface J8SocialMedium extends Parcelable {
    /**
     * Integer representing the social media {@link J8SocialMedium} Facebook
     */
    int FACEBOOK = 0x1;
    /**
     * Integer representing the social media {@link J8SocialMedium} Twitter
     */
    int TWITTER = 0x10;
    /**
     * Integer representing the social media {@link J8SocialMedium} Instagram
     */
    int INSTAGRAM = 0x100;
    /**
     * The name of the social media app
     */
    @Name
    String name();

    /**
     * Get the resource ID for the icon (non-tinted)
     */
    Integer iconRes();

    /**
     * The background color of the social media icon
     */
    Integer color();

    /**
     * Whether the social media is mandatory to share to.
     */
    Boolean isMandatory();

    /**
     * Names that makes your code more readable when using the {@link J8SocialMedium#name()} method.
     * Note that a social media can be of any name when implementing that class.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface Name {

    }
}
