/*
 * Hooks that AutoFocusSupport calls on view holders when they gain or lose focus.
 */
package com.alvevo.lib.autofocus

interface FocusableItem {
  fun activateFocus()
  fun deactivateFocus()
}
