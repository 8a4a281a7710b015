/*
 * Robolectric tests of PayBackDialog that check, through its views, how the channel in the app's
 * manifest metadata picks its layout and the style that setAmountPage gives it, and that only its
 * own two buttons close it. setChannel rewrites that metadata on Robolectric's package info, and a
 * dialog reads it when it is built, so a dialog made before the call keeps the earlier channel. A
 * test that never calls setChannel sees the metadata the app ships with. Clicks on vp_pay and
 * vp_close are told apart by whether the host activity is left finishing.
 */
package com.module.vip.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.module.vip.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PayBackDialogTest {

  /**
   * JUnit builds a new instance for each test, so each test gets its own started host, and
   * isFinishing tells which button closed the dialog.
   */
  private final Activity host = Robolectric.setupActivity(Activity.class);

  /**
   * The key is used exactly as spelled; it must be called before the dialog is constructed,
   * because the dialog reads the value only then.
   */
  private static void setChannel(String channel) {
    String pkg = RuntimeEnvironment.getApplication().getPackageName();
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
        .getInternalMutablePackageInfo(pkg).applicationInfo.metaData
        .putString("APP_TEMPLATE_VLAUE", channel);
  }

  private static TextView pay(PayBackDialog dialog) {
    return dialog.findViewById(R.id.vp_pay);
  }

  @Test
  public void showsForTheAppsChannelAndOnlyItsButtonsCloseIt() {
    PayBackDialog dialog = new PayBackDialog(host);
    dialog.show();
    assertNotNull(dialog.findViewById(R.id.vp_desc));
    // Back is swallowed: the dialog stays showing, and touches outside it don't cancel it either.
    dialog.onBackPressed();
    assertTrue(dialog.isShowing());
    assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());

    // vp_pay only dismisses the dialog and leaves the host running, while vp_close also finishes
    // the host.
    pay(dialog).performClick();
    assertFalse(dialog.isShowing());
    assertFalse(host.isFinishing());
    dialog.findViewById(R.id.vp_close).performClick();
    assertTrue(host.isFinishing());
  }

  @Test
  public void setAmountPageTurnsClaimChannelsToTheClaimStyle() {
    PayBackDialog dialog = new PayBackDialog(host);
    // setAmountPage works without show(), since the views exist once the dialog is built; the
    // shipped channel gets the claim text, a hidden vp_desc and a background that is not a plain
    // ColorDrawable.
    dialog.setAmountPage();
    assertEquals("继续领取", pay(dialog).getText().toString());
    assertEquals(View.INVISIBLE, dialog.findViewById(R.id.vp_desc).getVisibility());
    assertFalse(dialog.findViewById(R.id.vp_dialog_bg).getBackground() instanceof ColorDrawable);

    // The second dialog is built after the channel changes to DC_VIP102, so it gets the payment
    // text with vp_desc visible.
    setChannel("DC_VIP102");
    PayBackDialog other = new PayBackDialog(host);
    other.setAmountPage();
    assertEquals("继续支付", pay(other).getText().toString());
    assertEquals(View.VISIBLE, other.findViewById(R.id.vp_desc).getVisibility());
  }

  @Test
  public void vip103GetsTheVp3Layout() {
    setChannel("DC_VIP103");
    PayBackDialog dialog = new PayBackDialog(host);
    // The DC_VIP103 layout has no vp_desc, so the lookup gives null, yet setAmountPage still sets
    // the payment text on vp_pay.
    assertNull(dialog.findViewById(R.id.vp_desc));
    dialog.setAmountPage();
    assertEquals("继续支付", pay(dialog).getText().toString());
  }

  @Test
  public void closeFinishesTheHostFromTheThemeConstructorToo() {
    // The constructor that takes a theme must wire vp_close to finish the host just as the
    // single-argument one does.
    PayBackDialog dialog = new PayBackDialog(host, R.style.vp_trans_dialog);
    dialog.show();
    dialog.findViewById(R.id.vp_close).performClick();
    assertTrue(host.isFinishing());
  }
}
