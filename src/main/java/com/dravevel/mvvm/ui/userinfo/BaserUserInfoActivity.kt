/*
 * Shows the signed-in user's avatar, nickname and phone from the observable fields of
 * BaserUserInfoActivityViewModel, and passes taps on to that view model. A tap asks the view model
 * to upload. It answers through doUpload with "nickname" or "profile", and the activity then opens
 * an edit dialog or a picture picker. The result of either goes back to updateNick or uploadPhoto.
 * The follow helper paints each field once, then again on every change.
 */
package com.dravevel.mvvm.ui.userinfo

import android.app.AlertDialog
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModelProvider
import com.dravevel.mvvm.R

/** The user-info screen: the signed-in user's avatar, nickname and phone, and their changes. */
class BaserUserInfoActivity : ComponentActivity() {

    private lateinit var viewModel: BaserUserInfoActivityViewModel

    /**
     * Registered as a property initialiser, before the activity starts, which
     * registerForActivityResult requires. A cancelled pick gives a null uri and changes nothing.
     */
    private val pickPicture = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { viewModel.uploadPhoto(it.toString()) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_info)
        // NewInstanceFactory builds the view model through its no-argument constructor. The
        // provider hands back the same instance while this activity's ViewModelStore lives.
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
            .get(BaserUserInfoActivityViewModel::class.java)
        // The !! makes a layout that lacks one of these ids fail here in onCreate rather than
        // later.
        val avatar = findViewById<ImageView>(R.id.user_avatar)!!
        val nickname = findViewById<TextView>(R.id.user_nickname)!!
        val phone = findViewById<TextView>(R.id.user_phone)!!
        follow(viewModel.nickname) { nickname.text = it }
        follow(viewModel.phone) { phone.text = it }
        // The saved photo is shown when there is one, else the template's default avatar.
        val showAvatar = { _: Any? ->
            val photo = viewModel.profilePhotoUrl.get()
            if (TextUtils.isEmpty(photo)) avatar.setImageDrawable(viewModel.profileDef.get())
            else avatar.setImageURI(Uri.parse(photo))
        }
        // The avatar follows both fields, so a change to either one redraws it by the same rule.
        follow(viewModel.profilePhotoUrl, showAvatar)
        follow(viewModel.profileDef, showAvatar)
        avatar.setOnClickListener { viewModel.uploadProfile() }
        nickname.setOnClickListener { viewModel.uploadNick() }
        // Observed with this activity as owner, so requests are handled only while it is at least
        // started.
        viewModel.doUpload.observe(this) {
            when (it) {
                "nickname" -> {
                    // The dialog opens on the current nickname. Cancel does nothing; ok hands the
                    // raw text to updateNick.
                    val input = EditText(this)
                    input.setText(viewModel.nickname.get())
                    AlertDialog.Builder(this).setView(input)
                        .setPositiveButton(android.R.string.ok) { _, _ -> viewModel.updateNick(input.text.toString()) }
                        .setNegativeButton(android.R.string.cancel, null)
                        .show()
                }
                "profile" -> pickPicture.launch("image/*")
            }
        }
    }

    /** Shows the field's value now and after each change. */
    private fun <T> follow(field: ObservableField<T>, show: (T?) -> Unit) {
        // Painting once first is needed because the callback fires only on later changes.
        show(field.get())
        field.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            // propertyId is ignored and the field is read again, so any notification repaints with
            // the current value.
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) = show(field.get())
        })
    }
}
