/*
 * Shared string constants for the app: page ids, event names, keys for stored values, and a few
 * fixed texts such as a file name and a phone number. Nothing here computes anything. Code
 * elsewhere compares or looks up by these exact strings, so changing a value affects every place
 * that uses it.
 */
package app.config;

public class AppConstants {

    public static final String FEEDBANK_PAGE_ID = "personal_feedbank";
    public static final String SETTING_PAGE_ID = "personal_setting";
    /**
     * Holds the same string as FEEDBANK_PAGE_ID, so a match on either constant matches the same
     * id.
     */
    public static final String FEEDBANK_PAGE_ALT_ID = "personal_feedbank";

    /**
     * Callers see only the string values below, so their exact spelling must be kept byte for byte
     * when they are sent or compared.
     */
    public static final String APPOINTMENT_EVENT = "product_detail_appointment";
    public static final String ORDER_CANCEL_EVENT = "order_detail_cancel";
    public static final String ORDER_DOUBLE_PERSONAL_EVENT = "order_detail_double_personal";
    public static final String ORDER_DOUBLE_EVENT = "order_detail_double";
    public static final String ORDER_CONTRACT_EVENT = "order_detail_contract";

    public static final String HTTP_ERROR_NORMAL_TEXT = "http_connect_error_normal_txt";
    public static final String HTTP_ERROR_FAIL_TEXT = "http_connect_error_fail_txt";
    public static final String HTTP_ERROR_DIALOG_ENABLED = "http_connect_error_enable_dialog";
    public static final String SERVICE_PHONE = "4000000000";
    /**
     * Several key strings are spelled differently from their constant names. Only the string value
     * matters at run time, so a constant can be renamed without changing the key it stands for.
     */
    public static final String IS_SET_GESTURE = "is_set_gusture";
    public static final String IS_SET_FINGERPRINT = "is_set_fingerprint";
    // 手势密码
    public static final String GESTURE_PASSWORD = "gusture_passwd";
    // 是否清除手势密码
    public static final String GESTURE_FORGOTTEN = "gusture_forgeted";
    public static final String PRIVACY_VC = "privacyVc";
    public static final String PRIVACY_VC_TIME = "privacyVc_time";

    public static final String OPEN_FIRST = "open_first";
    public static final String LOGIN_REMEMBER = "login_rember";
    public static final String LOGIN_REMEMBER_PHONE = "login_rember_phone";
    public static final String GESTURE_TIP = "gusture_tip";
    public static final String FINGER_TIP = "finger_tip";
    public static final String CONTRACT_FILE_NAME = "contract.pdf";
    public static final String EMPTY = "";
    public static final String LOGIN_TRUST = "login_trust";
    public static final String REGISTER_TRUST = "register_trust";
    public static final String MAIN_PRODUCT_CLICK = "main_product_click";
    public static final String MAIN_RECOMMEND_PRODUCT_CLICK = "main_recommand_product_click";
    public static final String FINANCE_PRODUCT_CLICK = "finance_product_click";
    public static final String PERSONAL_PROPERTY_CLICK = "personal_property_click";
    public static final String PERSONAL_ORDERLIST_CLICK = "personal_orderlist_click";
    public static final String PERSONAL_BANK_CLICK = "personal_bank_click";
    public static final String PERSONAL_INTEGRAL_CLICK = "personal_intergral_click";
    public static final String PERSONAL_GROUP_APPROVE = "personal_group_approve";
    public static final String PERSONAL_SHARE = "personal_share";
    public static final String PERSONAL_HELP_CLICK = "personal_help_click";
}
