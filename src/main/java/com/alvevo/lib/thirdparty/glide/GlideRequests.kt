package com.alvevo.lib.thirdparty.glide

import com.bumptech.glide.RequestManager

/**
 * The request manager the library loads images through (Glide's generated API is not used, so
 * this is Glide's own RequestManager; its RequestBuilder carries every request option).
 */
typealias GlideRequests = RequestManager
