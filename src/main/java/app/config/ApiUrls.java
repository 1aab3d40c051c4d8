/*
 * Builds every backend address at class load from one base. JSON endpoints append an "/api/..."
 * path to the base. Web pages append a route to pages, which WebViewActivity can open.
 */
package app.config;

/**
 * Every address the app calls. All are built from one base, which the system property
 * {@code api.base} overrides (runs and tests point it at a backend on this machine).
 */
public class ApiUrls {
    /**
     * Read once when the class is first loaded; setting api.base later changes none of the
     * constants. With api.base set to B, phoneLoginUrl is B + "/api/auth/phoneLogin".
     */
    public static final String base = System.getProperty("api.base", "http://192.168.7.54:8080");

    // JSON api
    public static final String regSendCodeUrl = base + "/api/auth/sendCode";
    /**
     * Same pattern for each JSON address below: the base plus a fixed "/api/..." path.
     */
    public static final String phoneLoginUrl = base + "/api/auth/phoneLogin";
    public static final String registerUrl = base + "/api/auth/register";
    public static final String bindWxUrl = base + "/api/auth/bindWx";
    public static final String userInfoUrl = base + "/api/user/info";
    public static final String homeDataUrl = base + "/api/home/index";
    public static final String searchUrl = base + "/api/goods/search";
    public static final String todaySpecialUrl = base + "/api/goods/searchByIds";
    public static final String favoriteToggleUrl = base + "/api/collect/toggle";
    public static final String orderUrl = base + "/api/order/prepay";
    public static final String orderQueryUrl = base + "/api/order/query";
    public static final String templateQrUrl = base + "/api/share/info";

    // H5 pages
    public static final String pages = base + "/#/pages";
    /**
     * Ends in "?", so a caller appends the query parameters straight after it.
     */
    public static final String productDetailUrl = pages + "/goods/detail?";
    /**
     * The route sits after the "#" of pages, so the request path is only the base; the page's
     * front-end router reads the route from the fragment.
     */
    public static final String changeUrl = pages + "/service/change";
    public static final String confirmUrl = pages + "/service/confirm";
    public static final String maintainUrl = pages + "/service/maintain";
    public static final String agentIntroUrl = pages + "/agent/intro";
    public static final String newAgentUrl = pages + "/agent/new";
    public static final String allAgentUrl = pages + "/agent/all";
    public static final String newCustomerUrl = pages + "/customer/new";
    public static final String allCustomerUrl = pages + "/customer/all";
    public static final String newOrderUrl = pages + "/order/new";
    public static final String allOrderUrl = pages + "/order/all";
    public static final String notPayOrderUrl = pages + "/order/notPay";
    public static final String inProgressOrderUrl = pages + "/order/inProgress";
    public static final String finishedOrderUrl = pages + "/order/finished";
    public static final String profitExplainUrl = pages + "/agent/profit";
    /**
     * Four withdraw routes under the same prefix: apply, close, closing and closed.
     */
    public static final String applyUrl = pages + "/withdraw/apply";
    public static final String applyCloseUrl = pages + "/withdraw/close";
    public static final String applyClosingUrl = pages + "/withdraw/closing";
    public static final String applyClosedUrl = pages + "/withdraw/closed";
    public static final String customerServiceUrl = pages + "/service/customer";
    public static final String bindEmailUrl = pages + "/user/email";
    public static final String phoneUrl = pages + "/user/phone";
    public static final String contactUrl = pages + "/user/contact";
    public static final String feedbackUrl = pages + "/user/feedback";
    public static final String accountUrl = pages + "/user/account";
    public static final String walletUrl = pages + "/user/wallet";
    public static final String favoriteUrl = pages + "/user/favorite";
    public static final String transferUrl = pages + "/user/transfer";
    public static final String faqUrl = pages + "/user/faq";
}
