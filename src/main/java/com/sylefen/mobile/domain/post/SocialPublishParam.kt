/*
 * Pairs a post with the social network to publish it to.
 */
package com.sylefen.mobile.domain.post

import com.sylefen.mobile.model.SocialNetwork
import com.sylefen.mobile.model.post.Post

data class SocialPublishParam(val post: Post, val socialNetwork: SocialNetwork)
