/*
 * Robolectric tests of the user-info screen. Each test starts from a signed-in user with phone
 * PHONE and nickname 老王, with the same JSON cached under user_id_json. LOAN_BASE_URL points at a
 * MockWebServer, and the tests count UserInfoChangedEvent posts on the default EventBus. Nickname
 * changes go through the dialog and must reach the server as the bean's JSON inside a content
 * field; they stick only on a code 1 answer. Avatar tests pick a picture from a stubbed content
 * URI and check which default avatar each template shows.
 */
package com.dravevel.mvvm.ui.userinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import com.dravevel.mvvm.R;
import com.dravevel.mvvm.ui.login.UserInfo;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.Job;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.PreferenceStore;
import unnamed.UserInfoChangedEvent;

@RunWith(RobolectricTestRunner.class)
public class BaserUserInfoActivityTest {

  private static final String PHONE = "13012345678";

  /**
   * JUnit makes a new test instance per test, so each test gets its own server; signIn starts it
   * and tearDown shuts it down.
   */
  private final MockWebServer server = new MockWebServer();
  /**
   * Counts the events this instance received since it registered, starting from zero in every
   * test.
   */
  private int events;

  @Subscribe
  public void onUserInfoChanged(UserInfoChangedEvent event) {
    events++;
  }

  @Before
  public void signIn() throws Exception {
    UserInfo.getInstance().setUserPhone(PHONE);
    UserInfo.getInstance().setUserNickname("老王");
    // The cached bean JSON that a successful change must replace and a refused or failed one must
    // leave alone.
    PreferenceStore.getInstance().put("user_id_json", "{\"nickName\":\"老王\"}");
    server.start();
    // server.url("/") ends with a slash, as Retrofit needs. LoanNetManager reads this value on
    // every call, so the screen's requests reach this server.
    setMetaData("LOAN_BASE_URL", server.url("/").toString());
    // Registering needs the @Subscribe method above, since EventBus rejects a subscriber that has
    // none.
    EventBus.getDefault().register(this);
  }

  @After
  public void tearDown() throws Exception {
    // The default EventBus is process-wide, so without this it would keep this instance and go on
    // counting into it.
    EventBus.getDefault().unregister(this);
    server.shutdown();
  }

  /**
   * Edits the meta-data in Robolectric's package manager, so MetaDataUtils reads the new value on
   * its next call. A null value makes the key read as null.
   */
  private static void setMetaData(String key, String value) {
    String pkg = RuntimeEnvironment.getApplication().getPackageName();
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
        .getInternalMutablePackageInfo(pkg).applicationInfo.metaData.putString(key, value);
  }

  private static BaserUserInfoActivity start() {
    return Robolectric.setupActivity(BaserUserInfoActivity.class);
  }

  /**
   * Uses the same provider and factory as the activity, so it returns the activity's own view
   * model rather than a new one.
   */
  private static BaserUserInfoActivityViewModel viewModelOf(BaserUserInfoActivity activity) {
    return new ViewModelProvider(activity, new ViewModelProvider.NewInstanceFactory())
        .get(BaserUserInfoActivityViewModel.class);
  }

  private static String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  /**
   * ConstantState is compared because two loads of one drawable resource share it while the
   * Drawable objects differ.
   */
  private static Drawable.ConstantState avatarOf(Activity activity) {
    return ((ImageView) activity.findViewById(R.id.user_avatar)).getDrawable().getConstantState();
  }

  private static Drawable.ConstantState drawable(int id) {
    return RuntimeEnvironment.getApplication().getDrawable(id).getConstantState();
  }

  /** Taps the nickname, enters name and confirms, then waits for the ViewModel's calls to end. */
  private void changeNickname(BaserUserInfoActivity activity, String name) throws Exception {
    activity.findViewById(R.id.user_nickname).performClick();
    // The dialog shown for the "nickname" request; its view is the EditText the activity built.
    AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
    ((EditText) shadowOf(dialog).getView()).setText(name);
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // Runs the queued main-thread work, so the ok listener's updateNick can start its coroutine.
    shadowOf(Looper.getMainLooper()).idle();
    // This Job is the parent of every launchGo coroutine, so a call is still running while it has
    // children.
    Job calls = (Job) ViewModelKt.getViewModelScope(viewModelOf(activity)).getCoroutineContext()
        .get(Job.Key);
    // Polls up to 500 times, 10 ms apart, about five seconds in all. The looper is idled each time
    // because the coroutines resume on the main thread. A call still running after that ends the
    // loop, and the asserts decide.
    for (int i = 0; i < 500 && SequencesKt.any(calls.getChildren()); i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  @Test
  public void showsTheUserWithTheTemplatesDefaultAvatar() {
    BaserUserInfoActivity activity = start();
    assertEquals("老王", text(activity, R.id.user_nickname));
    assertEquals(PHONE, text(activity, R.id.user_phone));
    // DC_VIP101, the manifest's template, has no avatar of its own.
    assertEquals(drawable(R.drawable.sh15_default_avatar), avatarOf(activity));

    // A HOME_TEMPLATE preference of DC_TK249 takes over from the manifest's template and brings
    // its own default avatar.
    PreferenceStore.getInstance().put("HOME_TEMPLATE", "DC_TK249");
    assertEquals(drawable(R.drawable.tk249_avatar_default), avatarOf(start()));

    // With the preference empty and the manifest template gone, a third default is shown.
    PreferenceStore.getInstance().put("HOME_TEMPLATE", "");
    setMetaData("APP_TEMPLATE_VLAUE", null);
    assertEquals(drawable(R.drawable.sh16_default_avater), avatarOf(start()));
  }

  @Test
  public void changesTheNicknameThroughTheLoanServer() throws Exception {
    // The only queued answer, code 1, so the change must succeed.
    server.enqueue(new MockResponse().setBody("{\"code\":1}"));
    BaserUserInfoActivity activity = start();
    changeNickname(activity, "小李");

    // Waits up to five seconds for the POST. The body is JSON whose content field holds the bean
    // as a JSON string, so that field is compared as text.
    JsonObject body = new Gson().fromJson(server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS).getBody().readUtf8(), JsonObject.class);
    assertEquals("{\"nickName\":\"小李\"}", body.get("content").getAsString());
    assertEquals("小李", text(activity, R.id.user_nickname));
    assertEquals("小李", UserInfo.getInstance().getUserNickname());
    assertEquals("{\"nickName\":\"小李\"}", PreferenceStore.getInstance().getString("user_id_json"));
    // Exactly one event, for the one successful change.
    assertEquals(1, events);
  }

  @Test
  public void keepsTheNicknameWhenTheServerRefusesOrFails() throws Exception {
    // The only queued answer is code 0, a refusal.
    server.enqueue(new MockResponse().setBody("{\"code\":0}"));
    BaserUserInfoActivity activity = start();
    changeNickname(activity, "小李");
    // With the server shut down, the second change meets a failing call rather than an answer.
    server.shutdown();
    changeNickname(activity, "小张");

    // Neither the refusal nor the failure changed the shown name, the singleton, the cache or the
    // event count.
    assertEquals("老王", text(activity, R.id.user_nickname));
    assertEquals("老王", UserInfo.getInstance().getUserNickname());
    assertEquals("{\"nickName\":\"老王\"}", PreferenceStore.getInstance().getString("user_id_json"));
    assertEquals(0, events);
  }

  @Test
  public void changesTheAvatarToAPickedPictureKeptPerPhone() {
    // A made-up content URI; Robolectric's content resolver serves the drawable's raw bytes for
    // it, so the picture can be opened.
    Uri picture = Uri.parse("content://pictures/avatar/7");
    shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(
        picture, () -> RuntimeEnvironment.getApplication().getResources()
            .openRawResource(R.drawable.tk249_avatar_default));
    BaserUserInfoActivity activity = start();
    activity.findViewById(R.id.user_avatar).performClick();
    // The avatar tap must end in the GetContent launch: an ACTION_GET_CONTENT intent for any image
    // type.
    Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
    assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
    assertEquals("image/*", pick.getType());

    // Returns the URI as if the picker had answered; pickPicture then hands it to uploadPhoto.
    shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
    // One event is expected right after the result, with no looper idling and no server answer
    // queued.
    assertEquals(1, events);
    // A new screen for the same phone shows the picture, one for another phone the default.
    BaserUserInfoActivity again = start();
    assertEquals(picture.toString(), viewModelOf(again).getProfilePhotoUrl().get());
    assertNotEquals(drawable(R.drawable.sh15_default_avatar), avatarOf(again));
    // Changing only the singleton's phone is enough, so the saved picture is kept under the phone.
    UserInfo.getInstance().setUserPhone("13900000000");
    assertEquals(drawable(R.drawable.sh15_default_avatar), avatarOf(start()));
  }
}
