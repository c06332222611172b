/*
 * Holds one post being prepared for publishing as a PostData in LiveData, and lets the screen edit
 * it, check it and publish it. On creation, when the post has no asset descriptions, it builds the
 * starting text from the frame's mandatory tags and an app hashtag. It then loads the user's
 * accounts and turns on sharing for each linked provider the post lists. Later edits never change
 * the PostData in place: each one stores a copy with the changed fields. Use-case results arrive
 * through callbacks that post Resource states (loading, then success or error), and onCleared
 * disposes every use case.
 */
package com.sylefen.mobile.presentation

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alvevo.lib.arch.usecase.CompletableUseCase
import com.alvevo.lib.base.BaseViewModel
import com.alvevo.lib.error.CoreLoginException
import com.alvevo.lib.error.PublishLimitException
import com.alvevo.lib.presentation.DialogErrorMessage
import com.alvevo.lib.presentation.ErrorMessage
import com.alvevo.lib.presentation.Resource
import com.alvevo.lib.presentation.SnackbarErrorMessage
import com.alvevo.lib.presentation.SnackbarErrorMessageV2
import com.facebook.AccessToken
import com.sylefen.mobile.R
import com.sylefen.mobile.domain.account.AddNewAccountParam
import com.sylefen.mobile.domain.account.AddNewAccountUseCase
import com.sylefen.mobile.domain.account.GetAllAccountUseCase
import com.sylefen.mobile.domain.location.SearchCurrentLocationUseCase
import com.sylefen.mobile.domain.realm.CloseRealmUseCase
import com.sylefen.mobile.domain.session.FacebookPublishPermissionUseCase
import com.sylefen.mobile.entity.PostData
import com.sylefen.mobile.model.Venue
import com.sylefen.mobile.model.account.Account
import com.sylefen.mobile.model.account.containProvider
import com.sylefen.mobile.model.account.findProvider
import com.sylefen.mobile.rest.app.ApiException
import com.talbedor.sdk.core.marketplace.J8MarketplaceBrandDescription
import com.patloew.rxlocation.LocationSettingsNotSatisfiedException
import app.logging.AppLogger
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import java.util.regex.Pattern
import com.alvevo.lib.util.isNotNull
import com.alvevo.lib.util.removeSpecialCharacters
import com.alvevo.lib.util.removedEmojis

/**
 * The context and postData arguments are used only during init. Inside methods, postData means the
 * public LiveData property instead.
 */
class PublishViewModel(
    context: Context,
    postData: PostData,
    private val getAllAccountUseCase: GetAllAccountUseCase,
    private val facebookPublishPermissionUseCase: FacebookPublishPermissionUseCase,
    private val addNewAccountUseCase: AddNewAccountUseCase,
    private val searchCurrentLocationUseCase: SearchCurrentLocationUseCase,
    private val closeRealmUseCase: CloseRealmUseCase,
    private val publishUseCase: CompletableUseCase<in PostData>
) : BaseViewModel() {
    /**
     * The single current version of the post. Some calls set it at once with value, while others
     * queue the change with postValue, which is applied later on the main thread.
     */
    private val postDataLiveData = MutableLiveData<PostData>()
    private val newAccountLiveData = MutableLiveData<Resource<Any>>()
    private val facebookPermissionLiveData = MutableLiveData<Resource<Any>>()
    /**
     * Stays null until the account list arrives, and hasProvider returns false until then.
     */
    private val accountsLiveData = MutableLiveData<List<Account>>()

    val postData: LiveData<PostData> get() = postDataLiveData
    val newAccount: LiveData<Resource<Any>> get() = newAccountLiveData
    val facebookPermission: LiveData<Resource<Any>> get() = facebookPermissionLiveData
    val canPublishLiveData = MutableLiveData<Resource<Any>>()
    /**
     * The frame's mandatory hashtags as one space-separated string, such as "#beach #sun". It is
     * null when the post has asset descriptions, and addHashtag will not remove any tag listed
     * here.
     */
    val mandatoryTags: String?

    init {
        val stringBuilder = StringBuilder()

        // Worked example: frameMandatoryTags ["beach","sun"] gives mandatoryTags "#beach #sun".
        // The text then becomes "#beach #sun " followed by the app-name tag and a space.
        if (postData.assetDescriptions.isEmpty()) {
            // Collect the frame's mandatory tags as hashtags.

            postData.frameMandatoryTags?.forEach {
                stringBuilder.append("#$it ")
            }

            // This is trimmed before the app tag is added, so the app tag is not protected as
            // mandatory.
            mandatoryTags = stringBuilder.trim().toString()

            // Trick: PostData does not have main text, we will do a hack right here.
            // Mandatory tags will be inside Main Text as well.

            val appName = context.getString(R.string.app_name)
            stringBuilder.append("#${appName.removeSpecialCharacters()}App ")

            // From now on, PostData.assetDescription is empty! We will grab our descriptions
            // from PostData.text then!

            postData.text = stringBuilder.toString()
        } else {
            mandatoryTags = null
        }

        // Uses value rather than postValue, so the post exists as soon as construction ends and
        // the !! reads in later methods can succeed.
        postDataLiveData.value = postData

        getAllAccountUseCase.execute(null, Consumer {
            accountsLiveData.value = it

            // Convert to list of provider names.

            val providers = ArrayList<String?>().apply {
                it.forEach { account ->
                    add(account.provider?.trim())
                }
            }

            // Keep only the providers this post is set to share to.

            val mappedProviders = providers.filter {
                // A provider passes only if its trimmed name matches an entry in socialShares
                // exactly. Only "Facebook", "Twitter" and "Instagram" then have any effect in
                // shareTo.
                it != null && postData.socialShares?.contains(it) ?: false
            }

            // Share to the matching providers, ticking each of their social networks.

            mappedProviders.forEach { if (null != it) shareTo(it, true) }
        })
    }

    fun selectVenue(venue: Venue) {
        // The venue change is queued. Reading postData right after this call still returns the old
        // venue.
        postDataLiveData.postValue(postDataLiveData.value?.copy(venue = venue))
    }

    fun shareTo(socialName: String, isActive: Boolean) {
        // A Facebook change, on or off, is ignored while there is no current access token. Names
        // other than the three below do nothing.
        when (socialName.trim()) {
            "Facebook" -> if (AccessToken.getCurrentAccessToken().isNotNull()) {
                postDataLiveData.value = postDataLiveData.value?.copy(shareFacebook = isActive)
            }
            "Twitter" ->
                postDataLiveData.value = postDataLiveData.value?.copy(shareTwitter = isActive)
            "Instagram" ->
                postDataLiveData.value = postDataLiveData.value?.copy(shareInstagram = isActive)
        }
    }

    fun setText(text: String) {
        postDataLiveData.value = postDataLiveData.value?.copy(text = text)
    }

    fun saveContent(option: Boolean) {
        postDataLiveData.postValue(postDataLiveData.value?.copy(saveToCameraRoll = option))
    }

    /**
     * Toggles the given hashtag (including its leading "#") in the post text:
     * if it exists in the post text, remove it, else append it.
     */
    fun addHashtag(hashtag: String) {
        // Throws if there is no post or its text is null.
        var postText = postDataLiveData.value?.text ?: throw NullPointerException()

        // Don't include the "#" symbol in the hashtag string, use pure word itself.
        // We will add the "#" symbol to the whole regex.

        val wordString = hashtag.substring(1)

        // Regex for finding the exact word, but not substring!
        // I.e: This works well: #bunny
        // and for #sunset, THIS string will not pass: #sunsets

        val regex = "#\\b$wordString\\b"
        // For "#sun" the pattern is #\bsun\b. It matches "#sun" followed by a space or the end of
        // the text, but not "#sunset".
        val pattern = Pattern.compile(regex)
        val postTextMatcher = pattern.matcher(postText)
        // When mandatoryTags is null (the post has asset descriptions), an empty string is matched,
        // so no hashtag counts as mandatory.
        val mandatoryHashtagsMatcher = pattern.matcher(mandatoryTags ?: "")

        // Keyword exists in post text and in mandatory hashtags?

        val isInPostText = postTextMatcher.find()
        // With mandatoryTags "#beach #sun", toggling "#sun" while it is in the text finds it in
        // both places, so the text stays as it is.
        val isInMandatoryHashtags = mandatoryHashtagsMatcher.find()

        if (isInPostText) {
            // hashtag exists in postText, so remove it!
            // But not when it is one of the mandatory hashtags!

            if (!isInMandatoryHashtags) {
                val removeRegex = Regex(regex)
                // Removes every match but keeps the spaces on both sides. For example "a #sun b"
                // becomes "a  b", and the trim below only cleans the two ends.
                postText = removeRegex.replace(postText, "")
            }
        } else {
            // adds hashtag
            postText += " $hashtag "
        }

        // This trims every character up to and including the space, so control characters at the
        // ends go too.
        postText = postText.trim { it <= ' ' }
        postDataLiveData.value = postDataLiveData.value?.copy(text = postText)
    }

    fun addNewAccount(provider: String, token: String) {
        newAccountLiveData.postValue(Resource.loading())
        // The provider is capitalized to fit shareTo's names: "twitter" becomes "Twitter". Success
        // turns that share on, and failure turns it off.
        addNewAccountUseCase.execute(AddNewAccountParam(provider, token),
                Action {
                    shareTo(provider.capitalize(), true)
                    newAccountLiveData.postValue(Resource.success())
                },
                Consumer {
                    shareTo(provider.capitalize(), false)
                    // Any ApiException that carries a server message is shown as the
                    // user-already-taken dialog, whatever the message says. All other failures
                    // give a generic error.
                    if (it is ApiException && it.errorResponse.errorMessage != null) {
                        newAccountLiveData.postValue(Resource.error(DialogErrorMessage(R.string.app_name,
                            R.string.publish_useralreadytaken)))
                    } else {
                        newAccountLiveData.postValue(Resource.error())
                    }
                })
    }

    /**
     * Returns at once whether the network can be used now. Facebook needs both a facebook account
     * and a current access token. If either is missing and request is true, a permission request
     * starts, and its result arrives later through facebookPermission and shareFacebook. This call
     * still returns false.
     */
    fun hasProvider(socialName: String, request: Boolean): Boolean {
        val accounts = accountsLiveData.value ?: return false
        when (socialName) {
            "Instagram" -> return accounts.containProvider("instagram")
            "Twitter" -> return accounts.containProvider("twitter")
            "Facebook" -> {
                val hasFbProvider = accounts.containProvider("facebook") && AccessToken.getCurrentAccessToken().isNotNull()
                if (!hasFbProvider && request) {
                    facebookPermissionLiveData.postValue(Resource.loading())
                    val facebookAccount = accounts.findProvider("facebook")
                    // The token is null when the user has no facebook account.
                    facebookPublishPermissionUseCase.execute(facebookAccount?.accessToken,
                            Action {
                                facebookPermissionLiveData.postValue(Resource.success())
                                postDataLiveData.postValue(
                                    postDataLiveData.value?.copy(shareFacebook = true))
                            },
                            Consumer {
                                // A CoreLoginException shows the publish-permission rationale
                                // dialog. An ApiException shows the server's text if it has one.
                                // Anything else shows a generic error, and in every failure case
                                // shareFacebook is set to false.
                                if (it is CoreLoginException) {
                                    facebookPermissionLiveData.postValue(
                                        Resource.error(DialogErrorMessage(R.string.app_name,
                                            R.string.facebook_permission_publish_rationale, null,
                                            arrayOf(R.string.app_name))))
                                } else if (it is ApiException) {
                                    val errorMessage = it.errorResponse.errorMessage
                                    if (errorMessage != null) {
                                        facebookPermissionLiveData.postValue(
                                            Resource.error(SnackbarErrorMessageV2(errorMessage)))
                                    } else {
                                        facebookPermissionLiveData.postValue(Resource.error())
                                    }
                                } else {
                                    facebookPermissionLiveData.postValue(Resource.error())
                                }
                                postDataLiveData.postValue(
                                    postDataLiveData.value?.copy(shareFacebook = false))
                            })
                }
                return hasFbProvider
            }
            else -> return false
        }
    }

    /**
     * Disposing stops callbacks that are still pending, so they cannot update LiveData after the
     * screen is gone. The realm is closed after that.
     */
    override fun onCleared() {
        getAllAccountUseCase.dispose()
        facebookPublishPermissionUseCase.dispose()
        addNewAccountUseCase.dispose()
        searchCurrentLocationUseCase.dispose()
        publishUseCase.dispose()
        closeRealmUseCase.execute()
        super.onCleared()
    }

    /**
     * Validates the caption and the mandatory social shares of the post.
     *
     * @return error message if such occurs, null otherwise (no error).
     */
    fun checkPostData(): ErrorMessage? {
        // Throws if no post has been set.
        val postData = postDataLiveData.value!!
        val mainText = postData.text

        // A post with asset descriptions only needs some text. A post without them needs at least
        // 42 characters once emoji are removed.
        if (postData.assetDescriptions.isNotEmpty()) {
            if (mainText.isNullOrEmpty()) {
                return SnackbarErrorMessage(R.string.publish_errornocaption)
            }
        } else {
            if (mainText == null || mainText.removedEmojis().length < 42) {
                return SnackbarErrorMessage(R.string.publish_errorcaptionlessthenminimum)
            }
        }

        val missingShares = ArrayList<String>()

        // Names other than the three below are ignored, and the comparison is exact and
        // case-sensitive.
        postData.mandatorySocialShares?.forEach {
            when (it) {
                "Facebook" -> if (!postData.shareFacebook) missingShares.add(it)
                "Twitter" -> if (!postData.shareTwitter) missingShares.add(it)
                "Instagram" -> if (!postData.shareInstagram) missingShares.add(it)
            }
        }

        return if (missingShares.isNotEmpty()) {
            val strBuilder = StringBuilder()

            // The missing names are joined into a list. Three names give "Facebook, Twitter, and
            // Instagram". Two give "Facebook, and Twitter", because index 0 equals size−2. One
            // name gives just "Facebook", because the index range is empty.
            missingShares.size.let {
                missingShares.forEachIndexed { index, missingShare ->
                    strBuilder.append(missingShare)
                    when (index) {
                        it - 2 -> strBuilder.append(", and ")
                        in 0..(it - 3) -> strBuilder.append(", ")
                    }
                }
            }
            SnackbarErrorMessage(R.string.publish_errormissingmandatoryshare,
                    arrayOf<Any>(strBuilder.toString()))
        } else {
            null
        }
    }

    fun isShareMandatory(socialName: String): Boolean {
        // Throws if no post has been set.
        val postData = postDataLiveData.value!!
        return postData.mandatorySocialShares?.contains(socialName) ?: false
    }

    fun setBrandDescription(brandDescription: J8MarketplaceBrandDescription) {
        val postData = postDataLiveData.value

        // Replaces the whole text with the brand description and records its id. The change is
        // queued, so it lands after this call returns.
        postDataLiveData.postValue(postData?.copy(text = brandDescription.description, assetDescriptionId = brandDescription.id))
    }

    fun updateUserLocation() {
        // On success, stores the device coordinates in the post. Failures are only logged, and the
        // post is left as it was.
        searchCurrentLocationUseCase.execute(null, Consumer {
            postDataLiveData.value = postDataLiveData.value
                ?.copy(lat = it.latitude, lng = it.longitude)
        }, Consumer {
            if (it is LocationSettingsNotSatisfiedException) {
                AppLogger.log("Device location is turned off")
            } else {
                AppLogger.log("Unable to get user location")
            }
        })
    }

    fun checkCanPublish() {
        canPublishLiveData.postValue(Resource.loading())

        // Passes the current post, which can be null, to the publish use case. A
        // PublishLimitException is passed on with the error, and any other failure becomes a
        // generic snackbar message.
        publishUseCase.execute(postData.value, Action {
            canPublishLiveData.postValue(Resource.success())
        }, Consumer {
            if (it is PublishLimitException) {
                canPublishLiveData.postValue(Resource.error(exception = it))
            } else {
                canPublishLiveData.postValue(
                    Resource.error(SnackbarErrorMessage(R.string.error_toast_errorsomething)))
            }
        })
    }
}
