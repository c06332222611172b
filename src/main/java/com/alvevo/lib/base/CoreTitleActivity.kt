package com.alvevo.lib.base

import android.view.MenuItem

/**
 * An activity whose action bar shows a title and an up button that closes the screen.
 */
abstract class CoreTitleActivity : CoreActivity() {

    fun initActionBar(title: String?) {
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(true)
            this.title = title
        }
        // Also sets the activity's own title, which still applies when there is no support action
        // bar.
        setTitle(title)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up button acts like back, so the screen closes as back would close it.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
