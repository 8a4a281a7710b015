/*
 * Top-level helpers that fill screens with made-up values and open a few web pages.
 * Comma-separated string tables are split once into arrays, and each getRandom… function picks one
 * entry through getNum, which returns an index from 0 to size - 1 inclusive. Other functions read
 * asset files as text or as a Gson-parsed object, map a template flag to a hex color, and map list
 * positions to drawables. The page launchers hand BaseSimpleWebActivity a URL built from
 * getH5Domain or from app metadata. No function here keeps mutable state of its own.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import com.dravevel.mvvm.R
import com.dravevel.mvvm.ui.baseweb.BaseSimpleWebActivity
import com.dravevel.mvvm.ui.login.UserInfo
import com.google.gson.Gson
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Three-digit prefixes; getRandomTel adds eight random digits to one of these, so every generated
 * number has 11 digits.
 */
private val telPrefixes = "130,131,132,133,134,135,136,137,138,139,140,141,144,145,146,147,148,149,150,151,152,153,155,156,157,158,159,162,165,167,170,171,172,173,174,175,176,177,178,180,181,182,183,184,185,186,187,188,189,190,191,192,193,195,196,197,198,199".split(",".toRegex()).toTypedArray()
/**
 * Held as strings rather than numbers because getRandomAmount and getRandomCoin return the chosen
 * text unchanged.
 */
private val amounts ="10000,20000,30000,40000,50000,60000,70000,80000,90000,100000".split(",".toRegex()).toTypedArray()
private val coinAmounts ="10,20,30,40,50,60,70,80,90,100".split(",".toRegex()).toTypedArray()
private val surnames =
    "赵,钱,孙,李,周,郑,王,冯,陈,蒋,沈,韩,杨,孔,曹,严,华,魏,陶,姜,朱,宋,黄,姚,张".split(",".toRegex()).toTypedArray()
private val limitTimes =
    "3个月,4个月,5个月,6个月,1年,2年,3年".split(",".toRegex()).toTypedArray()
private val professions =
    "自由职业,上班族".split(",".toRegex()).toTypedArray()
private val socialSecurityStatuses =
    "6个月以上,连续缴纳不足6个月,无本地社保".split(",".toRegex()).toTypedArray()
private val accumulationFunds =
    "6个月以上,连续缴纳不足6个月,无本地公积金".split(",".toRegex()).toTypedArray()
private val carOwnerships =
    "有车/可抵押,有车/不可抵押,无车产".split(",".toRegex()).toTypedArray()
private val houseOwnerships =
    "有房/可抵押,有房/不可抵押,无房产".split(",".toRegex()).toTypedArray()
private val grades =
    "600及以上,600以下".split(",".toRegex()).toTypedArray()

/**
 * Reads the whole asset as one string and lets Gson build an instance of clazz from it. An
 * IOException is only printed, so the JSON parsed is whatever text was read before the failure.
 */
fun <T> getClassFromAssets(context: Context?, fileName: String?, clazz: Class<T>): T {
    var stringBuilder = StringBuilder()
    var inputStream: InputStream? = null
    try {
        if (fileName != null && context != null) {
            // The asset is opened only when both fileName and context are non-null; otherwise
            // inputStream stays null when the reader is created.
            inputStream = context.resources?.assets?.open(fileName)
        }
        val stringReader = InputStreamReader(inputStream)
        val reader = BufferedReader(stringReader)
        var line: String? = null
        // readLine drops line terminators and nothing is appended between lines, so the lines are
        // joined directly. JSON still parses this way, but text that depends on line breaks loses
        // them.
        while (reader.readLine().also { line = it } != null) stringBuilder.append(line)
        reader.close()
        stringReader.close()
        inputStream?.close()
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return Gson().fromJson(stringBuilder.toString(), clazz)
}

/**
 * Same reading loop as getClassFromAssets, but it returns the joined text without parsing it.
 */
fun getClassFromAssetsToJson(context: Context?, fileName: String?): String {
    var stringBuilder = StringBuilder()
    var inputStream: InputStream? = null
    try {
        if (fileName != null && context != null) {
            inputStream = context.resources?.assets?.open(fileName)
        }
        val stringReader = InputStreamReader(inputStream)
        val reader = BufferedReader(stringReader)
        var line: String? = null
        while (reader.readLine().also { line = it } != null) stringBuilder.append(line)
        reader.close()
        stringReader.close()
        inputStream?.close()
    } catch (e: IOException) {
        e.printStackTrace()
    }
    // After a caught IOException, this holds only the lines read so far, which may be none, giving
    // an empty string.
    return stringBuilder.toString()
}

/**
 * 根据模板 返回颜色
 */
fun getColorByTemp(mContext: Context): String {
    // A flag saved under HOME_TEMPLATE takes priority. The APP_TEMPLATE manifest value is used
    // only when nothing is stored.
    var appTemplateFlag = PreferenceStore.getInstance().getString("HOME_TEMPLATE")
    if (TextUtils.isEmpty(appTemplateFlag)) {
        appTemplateFlag = MetaDataUtils.getMetaDataFromApp(mContext, "APP_TEMPLATE")
    }
    // An empty flag and any unlisted flag both fall back to #9273FE, the same color DC_TMPL105
    // gets. Some entries are six-digit RGB and others eight-digit with a leading alpha byte, so
    // callers must accept both forms.
    return if (TextUtils.isEmpty(appTemplateFlag)) "#9273FE" else when (appTemplateFlag) {
        "DC_SH01" -> "#4084fd"
        "DC_SH02" -> "#3F83FD"
        "DC_SH03" -> "#CFA456"
        "DC_SH04" -> "#FF4A59C6"
        "DC_SH05" -> "#DBB867"
        "DC_SH06" -> "#FFFF8E2B"
        "DC_SH07" -> "#EC241D"
        "DC_SH08" -> "#FF0069E0"
        "DC_SH09" -> "#32ABF7"
        "DC_SH10" -> "#FF3C73DD"
        "DC_SH11" -> "#FF597DFF"
        "DC_SH12" -> "#FF142D"
        "DC_SH13" -> "#1D56F3"
        "DC_SH14" -> "#434343"
        "DC_SH15" -> "#FFFF324B"
        "DC_SH16" -> "#FFFF651F"
        "DC_SH17" -> "#FFFF6000"
        "DC_SH18" -> "#CCAA78"
        "DC_SH19" -> "#0030FF"
        "DC_XJD001" -> "#DBB867"
        "DC_TK219" -> "#4a90e2"
        "DC_TK220" -> "#FF1566FF"
        "DC_TMPL105" -> "#9273FE"
        "DC_TMPL106" -> "#FF4878F8"
        "DC_TMPL107" -> "#FFF93152"
        "DC_SH20" -> "#FF0047BE"
        "DC_SH21" -> "#FFFA634A"
        "DC_SH22" -> "#4A99FE"
        "DC_VIP101" -> "#FF5462FF"
        "DC_VIP102" -> "#FF333333"
        "DC_VIP103" -> "#FF333333"
        "DC_VIP104" -> "#FFF30108"
        "DC_VIP105" -> "#FFF8635A"
        "DC_VIP106" -> "#FFF93152"
        "DC_VIP107" -> "#FF4878F8"
        "DC_TK201" -> "#FF2849FF"
        "DC_TK202" -> "#FF2C9FFF"
        "DC_TK204" -> "#FF037aff"
        "DC_TK205" -> "#FF47B5F1"
        "DC_TK206" -> "#FF4A6CFE"
        "DC_TK207" -> "#FF264C"
        "DC_TK208" -> "#1D97FF"
        "DC_TK209" -> "#FF0B9DFF"
        "DC_TK210" -> "#7098FF"
        "DC_TK211" -> "#FFFF292F"
        "DC_TK212" -> "#FF3EACFF"
        "DC_TK213" -> "#FF101113"
        "DC_TK214" -> "#FF101113"
        "DC_TK215" -> "#FFFE3131"
        "DC_TK216" -> "#FF2ACE60"
        "DC_TK217" -> "#1887FE"
        "DC_TK222" -> "#FF0047BE"
        "DC_TK223" -> "#FF32AAFF"
        "DC_TK224" -> "#FF32AAFF"
        "DC_TK225" -> "#FF2254FF"
        "DC_TK226" -> "#1750DC"
        "DC_TK227" -> "#715AF6"
        "DC_TK228" -> "#FF007F64"
        "DC_TK229" -> "#FF4B97FF"
        "DC_TK230" -> "#FFFF8F9F"
        "DC_TK231" -> "#FF4B97FF"
        "DC_TK232" -> "#4B5DFD"
        "DC_TK233" -> "#FF147DFA"
        "DC_TK234" -> "#FFF74F46"
        "DC_TK235" -> "#FFFF6C00"
        "DC_TK236" -> "#FF9871F5"
        "DC_TK237" -> "#FFFFD916"
        "DC_TK238" -> "#FFFF71AF"
        "DC_TK239" -> "#FFA45BFE"
        "DC_TK240" -> "#FF3248FF"
        "DC_TK241" -> "#FFF7831D"
        "DC_TK242" -> "#FFF9694C"
        "DC_TK243" -> "#FF24D091"
        "DC_TK244" -> "#FF516CFF"
        "DC_TK245" -> "#FF252932"
        "DC_TK246" -> "#FF6EEAB8"
        "DC_TK247" -> "#FFFF5760"
        "DC_TK248" -> "#FFFF7E00"
        "DC_TK249" -> "#FF9172FE"
        else -> "#9273FE"
    }
}

/**
 * 根据自定义时间格式化时间
 *
 * @param date   日期
 * @param format 时间格式  eg: yyyy-MM-dd HH:mm:ss
 * @return 返回时间字符串
 */
fun getDateStr(date: Date, format: String): String {
    // A new SimpleDateFormat is built on every call with the default locale, so the output follows
    // the device locale for patterns that contain names.
    val sdf = SimpleDateFormat(format)
    return sdf.format(date)
}

/**
 * 随机生成借款限期
 *
 * @return 借款限期
 */
fun getLimitTime(): String {
    // The bounds 0 and size - 1 make getNum's inclusive range match valid array indices. The same
    // pattern is used by every getRandom… function below.
    return limitTimes[getNum(0, limitTimes.size - 1)]
}

/**
 * 根据位置返回对应的音乐图片
 *
 * @param pos 当前位置
 * @return 返回各个位置的图片
 */
fun getMusicDrawableResByPos(pos: Int): Int? {
    // This initial value is always overwritten by the when. Positions 0 to 4 get music1 to music5,
    // and every other value, including negative ones, gets music6.
    var res = R.drawable.loan_home41_music1
    when (pos) {
        0 -> res = R.drawable.loan_home41_music1
        1 -> res = R.drawable.loan_home41_music2
        2 -> res = R.drawable.loan_home41_music3
        3 -> res = R.drawable.loan_home41_music4
        4 -> res = R.drawable.loan_home41_music5
        else -> res = R.drawable.loan_home41_music6
    }
    return res
}

/**
 * 生成随机整数的代码（包括 min 和 max 本身）。
 *
 * @param min 最小值
 * @param max 最大值
 * @return 随机获得的num
 */
fun getNum(min: Int, max: Int): Int {
    // Math.random() is in [0, 1). Multiplying by the span count and truncating gives an offset
    // from 0 to max - min. Example with getNum(0, 2): 0.99 × 3 = 2.97, which truncates to 2, and
    // 0.0 gives 0, so both ends can occur.
    return (Math.random() * (max - min + 1) + min).toInt()
}

/**
 * 随机返回公积金的限制.
 *
 * @return 公积金信息.
 */
fun getRandomAccumulation(): String {
    return accumulationFunds[getNum(0, accumulationFunds.size - 1)]
}

/**
 * 随机返回借款金额信息.
 *
 * @return 借款金额信息.
 */
fun getRandomAmount(): String {
    return amounts[getNum(0, amounts.size - 1)]
}

/**
 * 随机返回汽车信息.
 *
 * @return 汽车信息.
 */
fun getRandomCar(): String {
    return carOwnerships[getNum(0, carOwnerships.size - 1)]
}

/**
 * 随机返回借款金币信息.
 *
 * @return 借款金币信息.
 */
fun getRandomCoin(): String {
    return coinAmounts[getNum(0, coinAmounts.size - 1)]
}

/**
 * The two entries have about equal odds, since getNum(0, 1) returns 0 or 1.
 */
fun getRandomGrade(): String {
    return grades[getNum(0, grades.size - 1)]
}

/**
 * 随机返回房产信息.
 *
 * @return 房产信息.
 */
fun getRandomHouse(): String {
    return houseOwnerships[getNum(0, houseOwnerships.size - 1)]
}

/**
 * 随机返回姓名信息.
 *
 * @return 姓名信息.
 */
fun getRandomName(): String {
    // Returns a single surname character only, never a full name.
    return surnames[getNum(0, surnames.size - 1)]
}

/**
 * 随机返回职业信息.
 *
 * @return 职业信息.
 */
fun getRandomProfession(): String {
    return professions[getNum(0, professions.size - 1)]
}

/**
 * 随机返回手机号信息.
 *
 * @return 随机的手机号信息.
 */
fun getRandomTel(): String {
    val tel = telPrefixes[getNum(0, telPrefixes.size - 1)]
    // Each (0..9).random() call draws a separate digit, and the digits are concatenated as text,
    // so leading zeros such as "00…" are kept.
    return tel + (0..9).random() + (0..9).random() + (0..9).random() + (0..9).random() + (0..9).random() + (0..9).random() + (0..9).random() + (0..9).random()
}

/**
 * 随机生成社保信息.
 *
 * @return 随即的社保信息.
 */
fun getRandomsocial(): String {
    return socialSecurityStatuses[getNum(0, socialSecurityStatuses.size - 1)]
}

/**
 * 根据位置返回对应的视频图片
 *
 * @param pos 当前位置.
 * @return 返回各个位置的图片
 */
fun getVideoDrawableResByPos(pos: Int): Int? {
    // Positions 0 to 3 map to video1 to video4, and any other position, including negative ones,
    // maps to video5.
    var res = R.drawable.loan_home41_video1
    when (pos) {
        0 -> res = R.drawable.loan_home41_video1
        1 -> res = R.drawable.loan_home41_video2
        2 -> res = R.drawable.loan_home41_video3
        3 -> res = R.drawable.loan_home41_video4
        else -> res = R.drawable.loan_home41_video5
    }
    return res
}

/**
 * 根据位置返回不同的bennaer图片
 *
 * @param pos 当前位置 .
 * @return 返回各个位置的图片 .
 */
fun getWelfareBannerResByPos(pos: Int): Int? {
    // Only 0 and 1 get their own banners, and every other position shows banner3.
    var res = R.drawable.loan_home41_banner1
    when (pos) {
        0 -> res = R.drawable.loan_home41_banner1
        1 -> res = R.drawable.loan_home41_banner2
        else -> res = R.drawable.loan_home41_banner3
    }
    return res
}

/**
 * 判断获取到的手机号是不是测试手机号
 *
 * @return true or false .
 */
fun isTestPhoneNum(): Boolean {
    // True only when the stored phone is non-empty and starts with "195". If
    // UserInfo.getInstance() is null, the safe calls make the check false. getRandomTel can also
    // produce numbers with this prefix.
    return !TextUtils.isEmpty(UserInfo.getInstance()?.userPhone) && UserInfo.getInstance()?.userPhone?.startsWith("195") == true
}

/**
 * 启动车贷计算机界面
 */
fun startCarLoanActivity(context: Context) {
    // Paths are appended to getH5Domain, so the pages are served from that host over plain HTTP.
    val url: String = getH5Domain() + "/calc/carloan"
    BaseSimpleWebActivity.startSimpleActivity(context, url, "车贷计算器")
}

/**
 * 启动房贷计算机界面
 */
fun startHouseLoanActivity(context: Context) {
    val url: String = getH5Domain() + "/calc/mortgage"
    BaseSimpleWebActivity.startSimpleActivity(context, url, "房贷计算器")
}

/**
 * 启动隐私政策界面
 *
 */
fun startPrivateUrl(context: Context) {
    // PRIVACY_KEY is read as a "|"-separated record. Its first five fields become cname, cmail,
    // cphone, cregistaddress and cofficeaddress, so it must hold at least five fields.
    var userInfo = MetaDataUtils.getMetaDataFromApp(context, "PRIVACY_KEY")
    var url = MetaDataUtils.getMetaDataFromApp(context, "PRIVACY_URL_KEY")
    if (TextUtils.isEmpty(url)) {
        // Without a PRIVACY_URL_KEY entry, the bundled asset page is loaded instead.
        url = "file:///android_asset/privacy.html"
    }
    var mWebUrl: String = url
    if (!TextUtils.isEmpty(userInfo)) {
        // The fields are inserted without URL encoding, so characters such as & or spaces pass
        // through into the query as they are.
        val split = userInfo.split("\\|".toRegex()).toTypedArray()
        mWebUrl =
            "$url?cname=" + split[0] + "&cmail=" + split[1] + "&cphone=" + split[2] + "&cregistaddress=" + split[3] + "&cofficeaddress=" + split[4]
    }
    BaseSimpleWebActivity.startSimpleActivity(context, mWebUrl, "用户隐私政策")
}

/**
 * 启动服务界面
 *
 * @param context 上下文.
 */
fun startServiceUrl(context: Context) {
    val userInfo = MetaDataUtils.getMetaDataFromApp(context, "PRIVACY_KEY")
    var url = ""
    // When PRIVACY_KEY is set, only its first field is used, passed as cname to the template page.
    // Otherwise a fixed agreement page with no parameters is shown.
    if (!TextUtils.isEmpty(userInfo)) {
        val split = userInfo.split("\\|".toRegex()).toTypedArray()
        url = "file:///android_asset/agree_temp.html?cname=" + split[0]
    } else {
        url = "file:///android_asset/agree.html"
    }
    BaseSimpleWebActivity.startSimpleActivity(context, url, "用户协议")
}

/**
 * Returns a fixed base URL with no trailing slash; callers add a path starting with "/".
 */
fun getH5Domain(): String {
    return "http://203.0.113.10"
}
