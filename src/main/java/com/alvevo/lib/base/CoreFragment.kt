package com.alvevo.lib.base

import androidx.fragment.app.Fragment

/**
 * Base fragment of the library screens.
 */
abstract class CoreFragment : Fragment()
