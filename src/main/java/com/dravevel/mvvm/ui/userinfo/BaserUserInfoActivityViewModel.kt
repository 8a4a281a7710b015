/*
 * Backs a user profile screen with observable avatar, nickname and phone fields for data binding,
 * plus a LiveData that tells the screen which edit flow to start. On creation it loads a locally
 * saved avatar path keyed by phone number, or else a default drawable picked by the home template.
 * Nickname edits rewrite the cached user JSON and send it to the server; only a success code
 * updates the field, the UserInfo singleton and the cache. Photo changes stay local. Both paths
 * post UserInfoChangedEvent so other screens can refresh.
 */
package com.dravevel.mvvm.ui.userinfo

import android.graphics.drawable.Drawable
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.dravevel.mvvm.R
import com.dravevel.mvvm.base.BaseViewModel
import com.dravevel.mvvm.bean.BasePhoneCodeBean
import com.dravevel.mvvm.bean.BaseUserBean
import com.dravevel.mvvm.loannet.LoanNetManager
import com.dravevel.mvvm.ui.login.UserInfo
import com.google.gson.Gson
import okhttp3.MediaType
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import unnamed.MetaDataUtils
import unnamed.PreferenceStore
import unnamed.UserInfoChangedEvent
import java.util.HashMap

class BaserUserInfoActivityViewModel : BaseViewModel<Any, Any>() {

    /**
     * Placeholder avatar drawable: null when a saved avatar path exists, otherwise the template
     * default from getAvatarDefaultByTemp.
     */
    var profileDef = ObservableField<Drawable>()

    var profilePhotoUrl = ObservableField<String>()

    /**
     * Snapshot of UserInfo taken when the view model is built; it holds null if
     * UserInfo.getInstance() returns null.
     */
    var nickname = ObservableField(UserInfo.getInstance()?.userNickname)

    var phone = ObservableField(UserInfo.getInstance()?.userPhone)


    /**
     * Carries "nickname" or "profile" from uploadNick and uploadProfile; the observing screen
     * decides what to open for each value.
     */
    var doUpload = MutableLiveData<String>()


    val userInfoBean = MutableLiveData<BasePhoneCodeBean>()
    /**
     * Assigned only inside updateNick and read in its success block; reading it before updateNick
     * has run throws UninitializedPropertyAccessException.
     */
    private lateinit var userBean: BaseUserBean

    init {
        // The key appends the phone number to "user_avatar", so each phone number has its own
        // entry in the no-clear store; a null phone gives a key ending in "null".
        var avatar = PreferenceStore.getNoClearInstance().getString("user_avatar" + UserInfo.getInstance()?.userPhone)
        if (!TextUtils.isEmpty(avatar)) {
            profileDef.set(null)
        } else {
            profileDef.set(
                ContextCompat.getDrawable(
                    getApplication(),
                    getAvatarDefaultByTemp()
                )
            )
        }
        // Set even when empty, so the bound URL and the placeholder always agree on whether an
        // avatar was found.
        profilePhotoUrl.set(avatar)

        phone.set(UserInfo.getInstance()?.userPhone)
    }



    fun updateNick(nickName: String?) {
    val map=HashMap<String,String>()
        // Starts from the cached full user record, so fields other than the nickname are sent back
        // to the server unchanged.
        val useInfo = PreferenceStore.getInstance().getString("user_id_json")
        userBean = Gson().fromJson(useInfo, BaseUserBean::class.java)
    // A null nickName keeps the cached name, and the request then resends the record as it is.
    nickName?.let {
        userBean.nickName=it
}
    // The body is {"content": "..."}, where the value is a string holding whatever
    // BaseUserBean.toString produces, not a nested JSON object.
    map["content"]=userBean.toString()
    val content = Gson().toJson(map)
    val body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), content)
        // The first block runs the request through the repository, and the second block receives
        // its result.
        launchGo({
            LoanNetManager.getBaseRepository().updateLoanJsonInfoPo(body)
        }, {
            // Only code 1 counts as success; any other code leaves the field, the singleton and
            // the cache on the old nickname.
            if (it.code == 1) {
                nickname.set(userBean.nickName)
                UserInfo.getInstance()?.userNickname = userBean.nickName
                // updateNick parses this value with Gson next time, so the toString output stored
                // here has to stay valid JSON for BaseUserBean.
                PreferenceStore.getInstance().put("user_id_json",userBean.toString())
                EventBus.getDefault().post(UserInfoChangedEvent())
            }
        })
    }

    fun uploadNick() {
        doUpload.setValue("nickname")
    }

    /**
     * Nothing is sent to the server: the path is saved under the same phone-keyed key that init
     * reads, and profileDef is left as it is.
     */
    fun uploadPhoto(originalPath: String) {
        profilePhotoUrl.set(originalPath)
        PreferenceStore.getNoClearInstance().put("user_avatar" + UserInfo.getInstance()?.userPhone, originalPath)
        EventBus.getDefault().post(UserInfoChangedEvent())
    }


    fun uploadProfile() {
        doUpload.setValue("profile")
    }

    // Default avatar for the current home template; unknown templates fall back to the SH15 avatar.
    private fun getAvatarDefaultByTemp(): Int {
        // The template id comes from the HOME_TEMPLATE preference first, then from the app's
        // manifest meta-data. Example: an empty preference and meta-data "DC_TK209" give
        // tk209_avatar_default.
        var tempId = PreferenceStore.getInstance().getString("HOME_TEMPLATE")
        if (TextUtils.isEmpty(tempId)) {
            tempId = MetaDataUtils.getMetaDataFromApp(getApplication(), "APP_TEMPLATE_VLAUE")
        }
        return when {
            // An id that is still empty after both lookups gives the SH16 avatar, while an
            // unrecognised non-empty id reaches else.
            TextUtils.isEmpty(tempId) -> {
                R.drawable.sh16_default_avater
            }
            // Matching is exact and case-sensitive, so "dc_sh15" or an id with surrounding spaces
            // falls through to else.
            tempId == "DC_SH15" -> {
                R.drawable.sh15_default_avatar
            }
            tempId == "DC_SH16" -> {
                R.drawable.sh16_default_avater
            }
            tempId == "DC_SH17" -> {
                R.drawable.sh17_default_avatar
            }
            tempId == "DC_SH20" -> {
                R.drawable.sh20_default_avatar
            }
            tempId == "DC_TK208" -> {
                R.drawable.tk208_base_default_avater
            }
            tempId == "DC_TK209" -> {
                R.drawable.tk209_avatar_default
            }
            tempId == "DC_TK210" -> {
                R.drawable.tk210_base_default_avater
            }
            tempId == "DC_TK205" -> {
                R.drawable.tk205_avatar_default
            }
            tempId == "DC_TK206" -> {
                R.drawable.tk206_avatar_default
            }
            tempId == "DC_TK211" -> {
                R.drawable.tk211_avatar_default
            }

            tempId == "DC_TK212" -> {
                R.drawable.tk212_base_default_avater
            }
            tempId == "DC_TK220" -> {
                R.drawable.tk220_avatar_default
            }
            tempId == "DC_TK202" -> {
                R.drawable.tk202_default_avatar
            }
            tempId == "DC_TK213" -> {
                R.drawable.tk213_avatar_default
            }
            tempId == "DC_TK214" -> {
                R.drawable.tk214_avatar_default
            }
            tempId == "DC_TK215" -> {
                R.drawable.tk215_avatar_default
            }
            tempId == "DC_TK216" -> {
                R.drawable.tk216_avatar_default
            }

            tempId == "DC_TK222" -> {
                R.drawable.tk222_avatar_default
            }

            tempId == "DC_TK223" -> {
                R.drawable.tk223_avatar_default
            }
            tempId == "DC_TK225" -> {
                R.drawable.tk225_avatar_default
            }
            tempId == "DC_TK233" -> {
                R.drawable.tk233_avatar_default
            }
            tempId == "DC_TK228" -> {
                R.drawable.tk228_avatar_default
            }
            tempId == "DC_TK229" -> {
                R.drawable.tk229_avatar_default
            }
            tempId == "DC_TK230" -> {
                R.drawable.tk230_avatar_default
            }
            tempId == "DC_TK231" -> {
                R.drawable.tk231_avatar_default
            }
            tempId == "DC_TK234" -> {
                R.drawable.tk234_avatar_default
            }

            tempId == "DC_TK235" -> {
                R.drawable.tk235_avatar_default
            }
            tempId == "DC_TK236" -> {
                R.drawable.tk236_avatar_default
            }

            tempId == "DC_TK237" -> {
                R.drawable.tk237_avatar_default
            }

            tempId == "DC_TK238" -> {
                R.drawable.tk238_avatar_default
            }

            tempId == "DC_TK239" -> {
                R.drawable.tk239_avatar_default
            }
            tempId == "DC_TK240" -> {
                R.drawable.tk240_avatar_default
            }
            tempId == "DC_TK241" -> {
                R.drawable.tk241_avatar_default
            }
            tempId == "DC_TK242" -> {
                R.drawable.tk242_avatar_default
            }
            tempId == "DC_TK243" -> {
                R.drawable.tk243_avatar_default
            }
            tempId == "DC_TK244" -> {
                R.drawable.tk244_avatar_default
            }
            tempId == "DC_TK245" -> {
                R.drawable.tk245_avatar_default
            }
            tempId == "DC_TK246" -> {
                R.drawable.tk246_avatar_default
            }
            tempId == "DC_TK247" -> {
                R.drawable.tk247_avatar_default
            }
            tempId == "DC_TK248" -> {
                R.drawable.tk248_avatar_default
            }
            tempId == "DC_TK249" -> {
                R.drawable.tk249_avatar_default
            }
            else -> R.drawable.sh15_default_avatar
        }
    }
}
