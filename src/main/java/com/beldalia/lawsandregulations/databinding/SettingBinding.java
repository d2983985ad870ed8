/*
 * Connects a settings screen's eleven clickable TextView rows to a SettingViewModel. setViewModel
 * stores the model, sets bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. When
 * either bit is set, executeBindings takes and clears the bits under the lock and gives each row a
 * click handler whose onClick calls the matching onClick method of the model. The handlers are
 * nested static classes, each created once per binding and reused on later passes; when no model
 * is set, every row's listener is set to null instead.
 */
package com.beldalia.lawsandregulations.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beldalia.lawsandregulations.mvvm.viewmodel.SettingViewModel;

public class SettingBinding extends SettingBaseBinding {
    private long dirtyFlags = -1;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There is no id table, so all twelve views (the root and eleven rows) are found through the
     * tags that mapBindings looks up.
     */
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * One reusable handler per row, created on the first pass that has a model and only re-pointed
     * at the current model on later passes.
     */
    private AboutClickHandler aboutClickHandler;
    private FontSizeClickHandler fontSizeClickHandler;
    private ClearCacheClickHandler clearCacheClickHandler;
    private RegisterClickHandler registerClickHandler;
    private PrivacyPolicyClickHandler privacyPolicyClickHandler;
    private CompanyProfileClickHandler companyProfileClickHandler;
    private UserAgreementClickHandler userAgreementClickHandler;
    private LogoutClickHandler logoutClickHandler;
    private HelpClickHandler helpClickHandler;
    private LoginClickHandler loginClickHandler;
    private AccountSafeClickHandler accountSafeClickHandler;

    public SettingBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: slot 0 is the root ConstraintLayout and slots 1 to 11 are the rows.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 comes last because the base constructor takes the root after the eleven rows.
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        // Each of the twelve views has the tag it was found by set to null once it is held in a
        // field.
        this.aboutItem.setTag(null);
        this.companyProfileItem.setTag(null);
        this.accountSafeItem.setTag(null);
        this.clearCacheItem.setTag(null);
        this.fontSizeItem.setTag(null);
        this.helpItem.setTag(null);
        this.loginItem.setTag(null);
        this.logoutItem.setTag(null);
        this.privacyPolicyItem.setTag(null);
        this.registerItem.setTag(null);
        this.userAgreementItem.setTag(null);
        this.settingRoot.setTag(null);
        setRootTag(root);
        // Rows get real listeners only on a pass that runs after setViewModel; this first pass
        // alone sets them all to null.
        invalidateAll();
    }

    /**
     * True from construction until the first pass, and again after any setter, until
     * executeBindings clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites rather than ORs the flags: 0x2 alone already makes the next pass reassign every
     * listener, so a pending 0x1 is not needed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The model is stored before the flag is set, and the pass reads this.viewModel, so if several
     * calls come before one pass, the newest model wins.
     */
    @Override
    public void setViewModel(SettingViewModel aViewModel) {
        this.viewModel = aViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property id 13 changed.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a setter that runs during this pass
        // sets a fresh bit and gets its own later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so every handler below is pointed at this same snapshot.
        com.beldalia.lawsandregulations.mvvm.viewmodel.SettingViewModel localViewModel = this.viewModel;
        AboutClickHandler aboutListener = null;
        FontSizeClickHandler fontSizeListener = null;
        ClearCacheClickHandler clearCacheListener = null;
        RegisterClickHandler registerListener = null;
        PrivacyPolicyClickHandler privacyPolicyListener = null;
        CompanyProfileClickHandler companyProfileListener = null;
        UserAgreementClickHandler userAgreementListener = null;
        LogoutClickHandler logoutListener = null;
        HelpClickHandler helpListener = null;
        LoginClickHandler loginListener = null;
        AccountSafeClickHandler accountSafeListener = null;

        // Example: flags are 0x1 after setViewModel, 0x2 after invalidateAll or 0x3 after both,
        // and each passes this 0x3 mask, while 0 means nothing to do. With a null model the locals
        // stay null, so each row below loses its listener.
        if ((dirtyFlags & 0x3L) != 0) {
            if (localViewModel != null) {
                // Each line creates the handler on first use, stores it in its field, points it at
                // the model and gets back the handler itself, which is non-null here because the
                // model is non-null.
                aboutListener = (((this.aboutClickHandler == null) ? (this.aboutClickHandler = new AboutClickHandler()) : this.aboutClickHandler).setViewModel(localViewModel));
                fontSizeListener = (((this.fontSizeClickHandler == null) ? (this.fontSizeClickHandler = new FontSizeClickHandler()) : this.fontSizeClickHandler).setViewModel(localViewModel));
                clearCacheListener = (((this.clearCacheClickHandler == null) ? (this.clearCacheClickHandler = new ClearCacheClickHandler()) : this.clearCacheClickHandler).setViewModel(localViewModel));
                registerListener = (((this.registerClickHandler == null) ? (this.registerClickHandler = new RegisterClickHandler()) : this.registerClickHandler).setViewModel(localViewModel));
                privacyPolicyListener = (((this.privacyPolicyClickHandler == null) ? (this.privacyPolicyClickHandler = new PrivacyPolicyClickHandler()) : this.privacyPolicyClickHandler).setViewModel(localViewModel));
                companyProfileListener = (((this.companyProfileClickHandler == null) ? (this.companyProfileClickHandler = new CompanyProfileClickHandler()) : this.companyProfileClickHandler).setViewModel(localViewModel));
                userAgreementListener = (((this.userAgreementClickHandler == null) ? (this.userAgreementClickHandler = new UserAgreementClickHandler()) : this.userAgreementClickHandler).setViewModel(localViewModel));
                logoutListener = (((this.logoutClickHandler == null) ? (this.logoutClickHandler = new LogoutClickHandler()) : this.logoutClickHandler).setViewModel(localViewModel));
                helpListener = (((this.helpClickHandler == null) ? (this.helpClickHandler = new HelpClickHandler()) : this.helpClickHandler).setViewModel(localViewModel));
                loginListener = (((this.loginClickHandler == null) ? (this.loginClickHandler = new LoginClickHandler()) : this.loginClickHandler).setViewModel(localViewModel));
                accountSafeListener = (((this.accountSafeClickHandler == null) ? (this.accountSafeClickHandler = new AccountSafeClickHandler()) : this.accountSafeClickHandler).setViewModel(localViewModel));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each row gets the handler of its own callback. Moving a row in the layout means
            // editing its line here.
            this.aboutItem.setOnClickListener(aboutListener);
            this.registerItem.setOnClickListener(registerListener);
            this.userAgreementItem.setOnClickListener(userAgreementListener);
            this.companyProfileItem.setOnClickListener(companyProfileListener);
            this.accountSafeItem.setOnClickListener(accountSafeListener);
            this.clearCacheItem.setOnClickListener(clearCacheListener);
            this.fontSizeItem.setOnClickListener(fontSizeListener);
            this.helpItem.setOnClickListener(helpListener);
            this.loginItem.setOnClickListener(loginListener);
            this.logoutItem.setOnClickListener(logoutListener);
            this.privacyPolicyItem.setOnClickListener(privacyPolicyListener);
        }
    }
    // Listener Stub Implementations
    // setViewModel returns null without a view model, so the view gets no listener
    public static class AboutClickHandler implements android.view.View.OnClickListener{
        /**
         * The model that clicks go to; replaced on each pass that has a model.
         */
        private SettingViewModel value;
        /**
         * Returning this lets the caller store and fetch the listener in one expression; returning
         * null for a null model would give the view no listener instead of one with nothing to
         * call.
         */
        public AboutClickHandler setViewModel(SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Passes the clicked view on; value is set whenever a row holds this handler, because the
         * binding attaches it only after a setViewModel call with a non-null model.
         */
        @Override
        public void onClick(android.view.View arg0) {
                this.value.onClickAbout(arg0);
        }
    }
    /**
     * Forwards clicks on fontSizeItem to onClickFontSize, following the same pattern as
     * AboutClickHandler.
     */
    public static class FontSizeClickHandler implements android.view.View.OnClickListener{
        private SettingViewModel value;
        public FontSizeClickHandler setViewModel(SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Runs onClickFontSize with the clicked view; value comes from the last pass that had a
         * model.
         */
        @Override
        public void onClick(android.view.View arg0) {
                this.value.onClickFontSize(arg0);
        }
    }
    /**
     * Forwards clicks on clearCacheItem to onClickClearCache.
     */
    public static class ClearCacheClickHandler implements android.view.View.OnClickListener{
        private SettingViewModel value;
        public ClearCacheClickHandler setViewModel(SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Runs onClickClearCache with the clicked view, on the model from the last pass that had
         * one.
         */
        @Override
        public void onClick(android.view.View arg0) {
                this.value.onClickClearCache(arg0);
        }
    }
    /**
     * Forwards clicks on registerItem to onClickRegister.
     */
    public static class RegisterClickHandler implements android.view.View.OnClickListener{
        private SettingViewModel value;
        public RegisterClickHandler setViewModel(SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Runs onClickRegister with the clicked view, on the model set by the most recent pass
         * with a model.
         */
        @Override
        public void onClick(android.view.View arg0) {
                this.value.onClickRegister(arg0);
        }
    }
    /**
     * Forwards clicks on privacyPolicyItem to onClickPrivacyPolicy.
     */
    public static class PrivacyPolicyClickHandler implements android.view.View.OnClickListener{
        private SettingViewModel value;
        public PrivacyPolicyClickHandler setViewModel(SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Runs onClickPrivacyPolicy with the clicked view; only attached once value holds a model.
         */
        @Override
        public void onClick(android.view.View arg0) {
                this.value.onClickPrivacyPolicy(arg0);
        }
    }
    /**
     * Forwards clicks on companyProfileItem to onClickCompanyProfile.
     */
    public static class CompanyProfileClickHandler implements android.view.View.OnClickListener{
        private SettingViewModel value;
        public CompanyProfileClickHandler setViewModel(SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Runs onClickCompanyProfile with the clicked view; only attached once value holds a
         * model.
         */
        @Override
        public void onClick(android.view.View arg0) {
                this.value.onClickCompanyProfile(arg0);
        }
    }
    /**
     * Forwards clicks on userAgreementItem to onClickUserAgreement.
     */
    public static class UserAgreementClickHandler implements android.view.View.OnClickListener{
        private SettingViewModel value;
        public UserAgreementClickHandler setViewModel(SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Runs onClickUserAgreement with the clicked view; only attached once value holds a model.
         */
        @Override
        public void onClick(android.view.View arg0) {
                this.value.onClickUserAgreement(arg0);
        }
    }
    /**
     * Forwards clicks on logoutItem to onClickLogout.
     */
    public static class LogoutClickHandler implements android.view.View.OnClickListener{
        private SettingViewModel value;
        public LogoutClickHandler setViewModel(SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Runs onClickLogout with the clicked view, on the model from the last pass that had one.
         */
        @Override
        public void onClick(android.view.View arg0) {
                this.value.onClickLogout(arg0);
        }
    }
    /**
     * Forwards clicks on helpItem to onClickHelp.
     */
    public static class HelpClickHandler implements android.view.View.OnClickListener{
        private SettingViewModel value;
        public HelpClickHandler setViewModel(SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Runs onClickHelp with the clicked view, on the model from the last pass that had one.
         */
        @Override
        public void onClick(android.view.View arg0) {
                this.value.onClickHelp(arg0);
        }
    }
    /**
     * Forwards clicks on loginItem to onClickLogin.
     */
    public static class LoginClickHandler implements android.view.View.OnClickListener{
        private SettingViewModel value;
        public LoginClickHandler setViewModel(SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Runs onClickLogin with the clicked view; only attached once value holds a model.
         */
        @Override
        public void onClick(android.view.View arg0) {
                this.value.onClickLogin(arg0);
        }
    }
    /**
     * Forwards clicks on accountSafeItem to onClickAccountSafe.
     */
    public static class AccountSafeClickHandler implements android.view.View.OnClickListener{
        private SettingViewModel value;
        public AccountSafeClickHandler setViewModel(SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Runs onClickAccountSafe with the clicked view; only attached once value holds a model.
         */
        @Override
        public void onClick(android.view.View arg0) {
                this.value.onClickAccountSafe(arg0);
        }
    }
}
