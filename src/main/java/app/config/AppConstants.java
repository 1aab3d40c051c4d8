package app.config;

import com.brabevo.www.R;

/**
 * Shared names and values.
 */
public class AppConstants {
    public static final String prefsName = "brabevo";
    /** Preference key of the login token. */
    public static final String tokenKey = "app_token";
    public static String token = "";
    /** Token of the last login SMS code. */
    public static String loginSmsToken = "";
    /** Token of the last registration SMS code. */
    public static String smsToken = "";

    public static final String typeGetCaptcha = "getCaptcha";
    public static final String typeLogin = "login";
    public static final String typeRegister = "register";

    public static final String wxAppId = "wx5b8d3c2a7e1f4096";

    /** One icon per main tab, in tab order. */
    public static final int[] icons = {R.drawable.selector_main_tab_home, R.drawable.selector_main_tab_agency,
            R.drawable.selector_main_tab_personal};

    /** The 45 trademark classes in order: position p is class p + 1. */
    public static final String[] categories = {"1类 化学原料", "2类 颜料油漆", "3类 日化用品", "4类 燃料油脂",
            "5类 医药", "6类 金属材料", "7类 机械设备", "8类 手工器械", "9类 科学仪器", "10类 医疗器械",
            "11类 灯具空调", "12类 运输工具", "13类 军火烟火", "14类 珠宝钟表", "15类 乐器", "16类 办公用品",
            "17类 橡胶制品", "18类 皮革皮具", "19类 建筑材料", "20类 家具", "21类 厨房洁具", "22类 绳网袋篷",
            "23类 纱线丝", "24类 布料床单", "25类 服装鞋帽", "26类 纽扣拉链", "27类 地毯席垫", "28类 健身器材",
            "29类 食品", "30类 方便食品", "31类 饲料种籽", "32类 啤酒饮料", "33类 酒", "34类 烟草烟具",
            "35类 广告销售", "36类 金融物管", "37类 建筑修理", "38类 通讯服务", "39类 运输贮藏", "40类 材料加工",
            "41类 教育娱乐", "42类 网站服务", "43类 餐饮住宿", "44类 医疗园艺", "45类 社会服务"};
}
