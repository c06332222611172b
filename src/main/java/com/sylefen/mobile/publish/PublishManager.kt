/*
 * Directory names and file name patterns for publish work; the patterns are format strings filled
 * with a frame number or string arguments.
 */
package com.sylefen.mobile.publish

const val PUBLISH_MANAGER_ROOT_DIRECTORY: String = "PublishManager"
const val PUBLISH_MANAGER_FRAMES_DIRECTORY: String = "Frames"
const val PUBLISH_MANAGER_FRAME_SEQUENCE_NAME: String = "frame-%d.png"
/**
 * Takes two positional arguments, the first before the dot and the second after it.
 */
const val PUBLISH_MANAGER_RAW_ASSET_NAME = "Raw-%1\$s.%2\$s"
const val PUBLISH_MANAGER_IMAGE_ASSET_NAME = "Asset-%s.png"
const val PUBLISH_MANAGER_VIDEO_ASSET_NAME = "Asset-%s.mp4"
const val PUBLISH_MANAGER_VIDEO_CONTENT_NAME = "Content-%s.mp4"
