/*
 * Shows a single avatar image full-screen, loaded from the URL passed in the launch intent.
 * PreviewAvatarViewModel does the loading, and its avatar LiveData drives the screen. onCreate
 * subscribes avatarObserver to that LiveData before it asks for the load. The observer then
 * switches between a progress spinner, the loaded bitmap and a placeholder drawable.
 */
package com.sylefen.mobile.activity.previewavatar

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.alvevo.lib.presentation.Resource
import com.alvevo.lib.presentation.ResourceState
import com.sylefen.mobile.R
import com.sylefen.mobile.base.NewSylefenActivity
import com.sylefen.mobile.presentation.PreviewAvatarViewModel
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_preview_avatar.*
import javax.inject.Inject

class PreviewAvatarActivity : NewSylefenActivity() {

    companion object {
        const val EXTRA_AVATAR_URL = "avatar_url"
    }

    @Inject
    lateinit var previewViewModel: PreviewAvatarViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidInjection.inject(this)
        setContentView(R.layout.activity_preview_avatar)
        setupToolbar(toolbar)
        // The observer is attached before previewAvatar runs, so the states the load produces are
        // delivered to this activity once it is started.
        previewViewModel.avatar.observe(this, avatarObserver)
        // The launch intent must carry EXTRA_AVATAR_URL as a non-null string, or the !! operators
        // throw.
        previewViewModel.previewAvatar(intent.extras!!.getString(EXTRA_AVATAR_URL)!!)
    }

    private val avatarObserver = Observer<Resource<Bitmap>> {
        // A null resource falls into the else branch along with ERROR, so both show the
        // placeholder image.
        when (it?.status) {
            ResourceState.LOADING -> {
                progressBar.visibility = View.VISIBLE
            }
            ResourceState.SUCCESS -> {
                progressBar.visibility = View.GONE
                avatarView.setImageBitmap(it.data)
            }
            else -> {
                progressBar.visibility = View.GONE
                avatarView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_no_image_user_lib))
            }
        }
    }

    private fun setupToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }
}
