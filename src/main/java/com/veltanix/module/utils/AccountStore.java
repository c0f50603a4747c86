package com.veltanix.module.utils;

import android.text.TextUtils;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.veltanix.module.core.data.api.model.Account;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

/**
 * The logged-in user: the account is kept as JSON in the "account" preference and its token in
 * "x-token", which the HTTP clients send with every call. Nothing is kept once clear() runs.
 */
@Singleton
public class AccountStore {
    private final Preference<String> accountPreference;
    private final Preference<String> tokenPreference;
    private final JsonAdapter<Account> adapter;

    /**
     * Null when logged out or when the stored JSON does not parse.
     */
    private Account account;

    /**
     * The server time and the store itself are part of the graph's signature but not needed here.
     */
    @Inject
    public AccountStore(@Named("account") Preference<String> accountPreference,
                        @Named("x-token") Preference<String> tokenPreference,
                        @Named("server_time") Preference<Long> serverTime,
                        RxSharedPreferences preferences, Moshi moshi) {
        this.accountPreference = accountPreference;
        this.tokenPreference = tokenPreference;
        this.adapter = moshi.adapter(Account.class);
        // Loaded once here; afterwards only saveAccount and clear change it, and both update the
        // preferences as well.
        this.account = readAccount();
    }

    private Account readAccount() {
        String json = accountPreference.get();
        // A missing or empty preference means no account.
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return adapter.fromJson(json);
        } catch (IOException | RuntimeException e) {
            // A stored account that no longer parses counts as logged out.
            return null;
        }
    }

    /**
     * Stores the account and its token; the token replaces the one in use.
     */
    public void saveAccount(Account account) {
        this.account = account;
        // The account must be non-null, since its token is read after the JSON is written.
        accountPreference.set(adapter.toJson(account));
        tokenPreference.set(account.token);
    }

    /**
     * Does nothing when no account is loaded. Otherwise it rebuilds from the current account and
     * saves, which also writes the token again.
     */
    public void updateIdentity(int isCertified, String realName, String certificateNo, String invitationCode, String identityType) {
        if (account == null) {
            return;
        }
        saveAccount(account.builder()
                .hasIdentityAuthenticated(isCertified)
                .realName(realName)
                .identityNumber(certificateNo)
                .invitationCode(invitationCode)
                .identityType(identityType)
                .pwdChangeType(account.pwdChangeType)
                .sex(account.sex)
                .address(account.address)
                .build());
    }

    /**
     * Does nothing when no account is loaded. The rebuilt account is saved through saveAccount,
     * which also writes the token again.
     */
    public void updateLoginName(int isAlterName, String loginName) {
        if (account == null) {
            return;
        }
        saveAccount(account.builder()
                .isAlterName(isAlterName)
                .loginName(loginName)
                .pwdChangeType(account.pwdChangeType)
                .sex(account.sex)
                .address(account.address)
                .build());
    }

    /**
     * Logs out: deletes the account and token.
     */
    public void clear() {
        // Afterwards every getter returns null or 0, and isLoggedIn is false.
        account = null;
        accountPreference.delete();
        tokenPreference.delete();
    }

    public void clearLoginState() {
        clear();
    }

    public String getToken() {
        // Read from the preference on each call, so a token written elsewhere is seen at once.
        return tokenPreference.get();
    }

    public boolean isLoggedIn() {
        // Depends only on the token: a token next to an unparseable account still counts as logged
        // in.
        return !TextUtils.isEmpty(getToken());
    }

    public String getPhoneNumber() {
        return account == null ? null : account.phoneNumber;
    }

    public String getPhone() {
        return getPhoneNumber();
    }

    /**
     * The account the user logs in with, which is the phone number.
     */
    public String getAccount() {
        return getPhoneNumber();
    }

    /**
     * The login name the user chose, if any.
     */
    public String getAccountName() {
        return account == null ? null : account.loginName;
    }

    /**
     * True when a login name is set.
     */
    public boolean isAccountLogin() {
        return !TextUtils.isEmpty(getAccountName());
    }

    public boolean hasUserName() {
        return isAccountLogin();
    }

    /**
     * The login name can be set once; the server marks it with isAlterName 1.
     */
    public boolean isUserNameModified() {
        // False when no account is loaded.
        return account != null && account.isAlterName == 1;
    }

    /**
     * The customer bid, the id the server knows the user by.
     */
    public String getUserId() {
        return account == null ? null : account.bid;
    }

    public String getBid() {
        return getUserId();
    }

    public String getRealName() {
        return account == null ? null : account.realName;
    }

    public String getUserName() {
        // Returns the real name, not the login name; getAccountName gives the login name.
        return getRealName();
    }

    public String getInvitationCode() {
        return account == null ? null : account.invitationCode;
    }

    public String getPwdChangeType() {
        return account == null ? null : account.pwdChangeType;
    }

    public String getIdCardNo() {
        return account == null ? null : account.identityNumber;
    }

    /**
     * Identity verification state; 1 means verified.
     */
    public int getIdentityAuthenticated() {
        // 0 when no account is loaded, so logged-out users count as unverified.
        return account == null ? 0 : account.hasIdentityAuthenticated;
    }

    public boolean isIdentityAuthenticated() {
        return getIdentityAuthenticated() == 1;
    }

    public boolean isAuthenticated() {
        return isIdentityAuthenticated();
    }

    public boolean isCertified() {
        return isIdentityAuthenticated();
    }

    public boolean isVerified() {
        return isIdentityAuthenticated();
    }

    /**
     * Only a user with real-name authentication may change the phone number.
     */
    public boolean canModifyPhone() {
        return isIdentityAuthenticated();
    }

    /**
     * Headers for the H5 pages, as the navigator sends them; empty when logged out.
     */
    public Map<String, String> getHeaders() {
        // A new map on every call, so callers may change it without affecting the store.
        Map<String, String> headers = new HashMap<>();
        String token = getToken();
        if (!TextUtils.isEmpty(token)) {
            headers.put("xtoken", token);
            headers.put("channelName", "app");
            headers.put("channelPwd", "YOUR_CHANNEL_PASSWORD");
        }
        return headers;
    }

    /**
     * ID type; "0" is an ID card.
     */
    public String getIdentityType() {
        return account == null ? null : account.identityType;
    }

    public String getIdCardType() {
        return getIdentityType();
    }

    public String getCertType() {
        return getIdentityType();
    }

    public String getCertificateType() {
        return getIdentityType();
    }

    public String getIdCardState() {
        // Returns the identity type, not a separate state.
        return getIdentityType();
    }

    public String getVerifyStatus() {
        // Returns the identity type, not the value of isIdentityAuthenticated.
        return getIdentityType();
    }
}
