/*
 * Robolectric tests of the MockDataUtilKt helpers: reading assets, the template's theme colour,
 * date formatting, random mock applicant fields, drawables chosen by position, spotting test phone
 * numbers, and starting web pages. Several tests steer a helper through shared state: the
 * PreferenceStore and UserInfo singletons and the app's manifest metadata, which setMetaData
 * rewrites in Robolectric's package info. No test restores what it set. The tests for started
 * pages pair each start call with opened(), which takes the Intent the helper started, runs the
 * page built from it and reads back its title and the URL its WebView loaded.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.dravevel.mvvm.R;
import com.dravevel.mvvm.ui.baseweb.BaseSimpleWebActivity;
import com.dravevel.mvvm.ui.login.UserInfo;

import java.util.Arrays;
import java.util.GregorianCalendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MockDataUtilTest {

  /**
   * The Robolectric application; metadata written through its PackageManager is what the helpers
   * read next.
   */
  private final Context context = RuntimeEnvironment.getApplication();
  private final Activity host = Robolectric.setupActivity(Activity.class);

  /**
   * Its fields match the keys of the applicant.json asset, so the asset can be read straight into
   * it.
   */
  static class Applicant {
    String name;
    int amount;
  }

  /**
   * A null value is stored as is; the colour test uses this to leave APP_TEMPLATE without a
   * template.
   */
  private void setMetaData(String key, String value) {
    shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName())
        .applicationInfo.metaData.putString(key, value);
  }

  /** The title and the loaded url of the web page that the last call started. */
  private String opened() {
    // getNextStartedActivity takes the Intent off Robolectric's queue of started activities, so
    // each call needs exactly one start before it; setup() runs the page's lifecycle so it loads
    // its URL, and the WebView is taken as the first child of the content view.
    BaseSimpleWebActivity page = Robolectric.buildActivity(BaseSimpleWebActivity.class,
        shadowOf(host).getNextStartedActivity()).setup().get();
    WebView web = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
    return page.getTitle() + " " + shadowOf(web).getLastLoadedUrl();
  }

  @Test
  public void readsAnAssetIntoAClassOrAString() {
    Applicant applicant = MockDataUtilKt.getClassFromAssets(context, "applicant.json", Applicant.class);
    assertEquals("李", applicant.name);
    assertEquals(20000, applicant.amount);
    // The expected text keeps the indentation spaces but has no line breaks, so the helper joins
    // the asset's lines with nothing between them; a missing asset gives an empty string.
    assertEquals("{  \"name\": \"李\",  \"amount\": 20000}",
        MockDataUtilKt.getClassFromAssetsToJson(context, "applicant.json"));
    assertEquals("", MockDataUtilKt.getClassFromAssetsToJson(context, "missing.json"));
  }

  @Test
  public void givesTheTemplatesThemeColour() {
    // A HOME_TEMPLATE preference, once set, picks the colour; DC_TK249 maps to its own colour, and
    // an unknown template, or an empty preference with no APP_TEMPLATE metadata, falls back to
    // #9273FE.
    assertEquals("#FF5462FF", MockDataUtilKt.getColorByTemp(context));
    PreferenceStore.getInstance().put("HOME_TEMPLATE", "DC_TK249");
    assertEquals("#FF9172FE", MockDataUtilKt.getColorByTemp(context));
    PreferenceStore.getInstance().put("HOME_TEMPLATE", "DC_UNKNOWN");
    assertEquals("#9273FE", MockDataUtilKt.getColorByTemp(context));
    PreferenceStore.getInstance().put("HOME_TEMPLATE", "");
    setMetaData("APP_TEMPLATE", null);
    assertEquals("#9273FE", MockDataUtilKt.getColorByTemp(context));
  }

  @Test
  public void formatsADate() {
    // GregorianCalendar counts months from zero, so 11 is December and the result reads
    // 2026-12-16.
    assertEquals("2026-12-16 08:05:09", MockDataUtilKt.getDateStr(
        new GregorianCalendar(2026, 11, 16, 8, 5, 9).getTime(), "yyyy-MM-dd HH:mm:ss"));
  }

  @Test
  public void mocksApplicantDataFromItsLists() {
    // Fifty rounds sample the random helpers; the patterns bound them, e.g. amounts are whole tens
    // of thousands from 10000 to 100000, coins tens from 10 to 100, and getNum(3, 4) can return
    // either end.
    for (int i = 0; i < 50; i++) {
      assertTrue(MockDataUtilKt.getRandomTel().matches("1[3-9]\\d{9}"));
      assertTrue(MockDataUtilKt.getRandomName().length() == 1);
      assertTrue(MockDataUtilKt.getRandomAmount().matches("[1-9]0000|100000"));
      assertTrue(MockDataUtilKt.getRandomCoin().matches("[1-9]0|100"));
      assertTrue(MockDataUtilKt.getLimitTime().matches("[3-6]个月|[1-3]年"));
      assertTrue(Arrays.asList("自由职业", "上班族").contains(MockDataUtilKt.getRandomProfession()));
      assertTrue(Arrays.asList("6个月以上", "连续缴纳不足6个月", "无本地社保")
          .contains(MockDataUtilKt.getRandomsocial()));
      assertTrue(Arrays.asList("6个月以上", "连续缴纳不足6个月", "无本地公积金")
          .contains(MockDataUtilKt.getRandomAccumulation()));
      assertTrue(MockDataUtilKt.getRandomCar().matches("有车/(不)?可抵押|无车产"));
      assertTrue(MockDataUtilKt.getRandomHouse().matches("有房/(不)?可抵押|无房产"));
      assertTrue(Arrays.asList("600及以上", "600以下").contains(MockDataUtilKt.getRandomGrade()));
      int num = MockDataUtilKt.getNum(3, 4);
      assertTrue(num == 3 || num == 4);
    }
  }

  @Test
  public void givesHomePicturesByPositionWithTheLastForAnyOther() {
    // Positions 0 to 4 give pictures 1 to 5 in order; any other position, negative or past the
    // end, gives the last picture of each set.
    assertEquals(R.drawable.loan_home41_music1, (int) MockDataUtilKt.getMusicDrawableResByPos(0));
    assertEquals(R.drawable.loan_home41_music5, (int) MockDataUtilKt.getMusicDrawableResByPos(4));
    assertEquals(R.drawable.loan_home41_video4, (int) MockDataUtilKt.getVideoDrawableResByPos(3));
    assertEquals(R.drawable.loan_home41_banner2, (int) MockDataUtilKt.getWelfareBannerResByPos(1));
    for (int other : new int[] {-1, 9}) {
      assertEquals(R.drawable.loan_home41_music6, (int) MockDataUtilKt.getMusicDrawableResByPos(other));
      assertEquals(R.drawable.loan_home41_video5, (int) MockDataUtilKt.getVideoDrawableResByPos(other));
      assertEquals(R.drawable.loan_home41_banner3, (int) MockDataUtilKt.getWelfareBannerResByPos(other));
    }
  }

  @Test
  public void knowsTestPhonesBy195() {
    // A number starting with 195 counts as a test phone; no phone at all gives false rather than
    // an error.
    UserInfo.getInstance().setUserPhone("19512345678");
    assertTrue(MockDataUtilKt.isTestPhoneNum());
    UserInfo.getInstance().setUserPhone("13012345678");
    assertFalse(MockDataUtilKt.isTestPhoneNum());
    UserInfo.getInstance().setUserPhone(null);
    assertFalse(MockDataUtilKt.isTestPhoneNum());
  }

  @Test
  public void opensTheLoanCalculators() {
    // Each calculator opens with a fixed title on a path under getH5Domain().
    MockDataUtilKt.startCarLoanActivity(host);
    assertEquals("车贷计算器 " + MockDataUtilKt.getH5Domain() + "/calc/carloan", opened());
    MockDataUtilKt.startHouseLoanActivity(host);
    assertEquals("房贷计算器 " + MockDataUtilKt.getH5Domain() + "/calc/mortgage", opened());
  }

  @Test
  public void opensThePrivacyPolicy() {
    // Without PRIVACY_KEY the local asset opens bare; with it, the five "|"-separated parts become
    // the query parameters cname, cmail, cphone, cregistaddress and cofficeaddress in that order,
    // and PRIVACY_URL_KEY swaps only the base URL and keeps that query.
    MockDataUtilKt.startPrivateUrl(host);
    assertEquals("用户隐私政策 file:///android_asset/privacy.html", opened());
    setMetaData("PRIVACY_KEY", "某公司|a@b.cn|400-1|北京|上海");
    MockDataUtilKt.startPrivateUrl(host);
    assertEquals("用户隐私政策 file:///android_asset/privacy.html?cname=某公司&cmail=a@b.cn"
        + "&cphone=400-1&cregistaddress=北京&cofficeaddress=上海", opened());
    setMetaData("PRIVACY_URL_KEY", "https://example.com/privacy");
    MockDataUtilKt.startPrivateUrl(host);
    assertTrue(opened().startsWith("用户隐私政策 https://example.com/privacy?cname=某公司&"));
  }

  @Test
  public void opensTheUserAgreement() {
    // With PRIVACY_KEY set the agreement switches to agree_temp.html and is passed only cname.
    MockDataUtilKt.startServiceUrl(host);
    assertEquals("用户协议 file:///android_asset/agree.html", opened());
    setMetaData("PRIVACY_KEY", "某公司|a@b.cn|400-1|北京|上海");
    MockDataUtilKt.startServiceUrl(host);
    assertEquals("用户协议 file:///android_asset/agree_temp.html?cname=某公司", opened());
  }
}
