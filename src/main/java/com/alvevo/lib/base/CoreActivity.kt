package com.alvevo.lib.base

import androidx.appcompat.app.AppCompatActivity

/**
 * Base activity of the library and the app screens.
 */
abstract class CoreActivity : AppCompatActivity()
