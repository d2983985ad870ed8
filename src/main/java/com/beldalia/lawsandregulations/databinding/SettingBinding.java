package com.beldalia.lawsandregulations.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beldalia.lawsandregulations.mvvm.viewmodel.SettingViewModel;

/**
 * Wires eleven setting rows to SettingViewModel click callbacks. It binds no text, only listeners.
 */
public class SettingBinding extends SettingBaseBinding {
    /**
     * All bits are set until the first bind, so hasPendingBindings reports true from construction.
     */
    private long dirtyFlags = -1;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * One handler per row, created on the first bind and given the new model on later binds
     * instead of being reallocated.
     */
    private LogoutClickHandler logoutClickHandler;
    private AboutClickHandler aboutClickHandler;
    private ProfileClickHandler profileClickHandler;
    private CheckUpdateClickHandler checkUpdateClickHandler;
    private BackClickHandler backClickHandler;
    private FeedbackClickHandler feedbackClickHandler;
    private PrivacyClickHandler privacyClickHandler;
    private SecurityClickHandler securityClickHandler;
    private ClearCacheClickHandler clearCacheClickHandler;
    private LoginClickHandler loginClickHandler;
    private SettingsClickHandler settingsClickHandler;

    public SettingBinding(DataBindingComponent bindingComponent, View root) {
        // 12 slots: slot 0 is the ConstraintLayout root and slots 1 to 11 are the rows.
        // sViewsWithIds is null because every mapped view carries a binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // the first argument takes slot 9.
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
        // Clears the tags mapBindings used to find each row, leaving View tags free for other
        // code.
        this.settingItem1.setTag(null);
        this.settingItem2.setTag(null);
        this.settingItem3.setTag(null);
        this.settingItem4.setTag(null);
        this.settingItem5.setTag(null);
        this.settingItem6.setTag(null);
        this.settingItem7.setTag(null);
        this.settingItem8.setTag(null);
        this.settingItem9.setTag(null);
        this.settingItem10.setTag(null);
        this.settingItem11.setTag(null);
        this.settingRoot.setTag(null);
        // Lets the root view be traced back to this binding.
        setRootTag(root);
        // Schedules the first full bind. Until it runs, no row has a listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. executeBindings tests it together with the
                // view-model bit 0x1.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(SettingViewModel aViewModel) {
        this.viewModel = aViewModel;
        synchronized(this) {
            // The bit stays set until the next bind, so repeated calls before a frame collapse
            // into one rebind.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setViewModel racing the bind is kept for the
            // next pass rather than lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.beldalia.lawsandregulations.mvvm.viewmodel.SettingViewModel localViewModel = this.viewModel;
        LogoutClickHandler localViewModelOnClickLogoutKotlinAndroidViewViewAndroidX = null;
        AboutClickHandler localViewModelOnClickAboutKotlinAndroidViewViewAndroidX = null;
        ProfileClickHandler localViewModelOnClickProfileKotlinAndroidViewViewAndroidX = null;
        CheckUpdateClickHandler localViewModelOnClickCheckUpdateKotlinAndroidViewViewAndroidX = null;
        BackClickHandler localViewModelOnClickBackKotlinAndroidViewViewAndroidX = null;
        FeedbackClickHandler localViewModelOnClickFeedbackKotlinAndroidViewViewAndroidX = null;
        PrivacyClickHandler localViewModelOnClickPrivacyKotlinAndroidViewViewAndroidX = null;
        SecurityClickHandler localViewModelOnClickSecurityKotlinAndroidViewViewAndroidX = null;
        ClearCacheClickHandler localViewModelOnClickClearCacheKotlinAndroidViewViewAndroidX = null;
        LoginClickHandler localViewModelOnClickLoginKotlinAndroidViewViewAndroidX = null;
        SettingsClickHandler localViewModelOnClickSettingsKotlinAndroidViewViewAndroidX = null;

        // Mask 0x3 covers a new view model (0x1) and a full invalidate (0x2). Either one rewires
        // all eleven rows.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no view model every local stays null, and the block below then removes every
            // row's listener.
            if (localViewModel != null) {
                // The ternary creates the handler on first use. setViewModel then returns that
                // same handler, because the model here is non-null.
                localViewModelOnClickLogoutKotlinAndroidViewViewAndroidX = (((this.logoutClickHandler == null) ? (this.logoutClickHandler = new LogoutClickHandler()) : this.logoutClickHandler).setViewModel(localViewModel));
                localViewModelOnClickAboutKotlinAndroidViewViewAndroidX = (((this.aboutClickHandler == null) ? (this.aboutClickHandler = new AboutClickHandler()) : this.aboutClickHandler).setViewModel(localViewModel));
                localViewModelOnClickProfileKotlinAndroidViewViewAndroidX = (((this.profileClickHandler == null) ? (this.profileClickHandler = new ProfileClickHandler()) : this.profileClickHandler).setViewModel(localViewModel));
                localViewModelOnClickCheckUpdateKotlinAndroidViewViewAndroidX = (((this.checkUpdateClickHandler == null) ? (this.checkUpdateClickHandler = new CheckUpdateClickHandler()) : this.checkUpdateClickHandler).setViewModel(localViewModel));
                localViewModelOnClickBackKotlinAndroidViewViewAndroidX = (((this.backClickHandler == null) ? (this.backClickHandler = new BackClickHandler()) : this.backClickHandler).setViewModel(localViewModel));
                localViewModelOnClickFeedbackKotlinAndroidViewViewAndroidX = (((this.feedbackClickHandler == null) ? (this.feedbackClickHandler = new FeedbackClickHandler()) : this.feedbackClickHandler).setViewModel(localViewModel));
                localViewModelOnClickPrivacyKotlinAndroidViewViewAndroidX = (((this.privacyClickHandler == null) ? (this.privacyClickHandler = new PrivacyClickHandler()) : this.privacyClickHandler).setViewModel(localViewModel));
                localViewModelOnClickSecurityKotlinAndroidViewViewAndroidX = (((this.securityClickHandler == null) ? (this.securityClickHandler = new SecurityClickHandler()) : this.securityClickHandler).setViewModel(localViewModel));
                localViewModelOnClickClearCacheKotlinAndroidViewViewAndroidX = (((this.clearCacheClickHandler == null) ? (this.clearCacheClickHandler = new ClearCacheClickHandler()) : this.clearCacheClickHandler).setViewModel(localViewModel));
                localViewModelOnClickLoginKotlinAndroidViewViewAndroidX = (((this.loginClickHandler == null) ? (this.loginClickHandler = new LoginClickHandler()) : this.loginClickHandler).setViewModel(localViewModel));
                localViewModelOnClickSettingsKotlinAndroidViewViewAndroidX = (((this.settingsClickHandler == null) ? (this.settingsClickHandler = new SettingsClickHandler()) : this.settingsClickHandler).setViewModel(localViewModel));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Rows do not map to callbacks in number order: row 1 logs out, row 3 opens settings,
            // and row 9 goes back. Moving a row in the layout means editing its line here.
            this.settingItem1.setOnClickListener(localViewModelOnClickLogoutKotlinAndroidViewViewAndroidX);
            this.settingItem10.setOnClickListener(localViewModelOnClickCheckUpdateKotlinAndroidViewViewAndroidX);
            this.settingItem11.setOnClickListener(localViewModelOnClickPrivacyKotlinAndroidViewViewAndroidX);
            this.settingItem2.setOnClickListener(localViewModelOnClickFeedbackKotlinAndroidViewViewAndroidX);
            this.settingItem3.setOnClickListener(localViewModelOnClickSettingsKotlinAndroidViewViewAndroidX);
            this.settingItem4.setOnClickListener(localViewModelOnClickProfileKotlinAndroidViewViewAndroidX);
            this.settingItem5.setOnClickListener(localViewModelOnClickAboutKotlinAndroidViewViewAndroidX);
            this.settingItem6.setOnClickListener(localViewModelOnClickClearCacheKotlinAndroidViewViewAndroidX);
            this.settingItem7.setOnClickListener(localViewModelOnClickLoginKotlinAndroidViewViewAndroidX);
            this.settingItem8.setOnClickListener(localViewModelOnClickSecurityKotlinAndroidViewViewAndroidX);
            this.settingItem9.setOnClickListener(localViewModelOnClickBackKotlinAndroidViewViewAndroidX);
        }
    }
    // Listener Stub Implementations
    // setViewModel returns null without a view model, so the view gets no listener
    public static class LogoutClickHandler implements android.view.View.OnClickListener{
        private SettingViewModel value;
        /**
         * Handlers are reused across binds, so each call replaces the model the previous bind
         * stored.
         */
        public LogoutClickHandler setViewModel(SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
                // value is non-null on the bind path, because executeBindings only calls
                // setViewModel with a non-null model.
                this.value.onClickLogout(arg0);
        }
    }
    /**
     * Forwards clicks on settingItem5 to onClickAbout, following the same pattern as
     * LogoutClickHandler.
     */
    public static class AboutClickHandler implements android.view.View.OnClickListener{
        private SettingViewModel value;
        public AboutClickHandler setViewModel(SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
                this.value.onClickAbout(arg0);
        }
    }
    /**
     * Forwards clicks on settingItem4 to onClickProfile.
     */
    public static class ProfileClickHandler implements android.view.View.OnClickListener{
        private SettingViewModel value;
        public ProfileClickHandler setViewModel(SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
                this.value.onClickProfile(arg0);
        }
    }
    /**
     * Forwards clicks on settingItem10 to onClickCheckUpdate.
     */
    public static class CheckUpdateClickHandler implements android.view.View.OnClickListener{
        private SettingViewModel value;
        public CheckUpdateClickHandler setViewModel(SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
                this.value.onClickCheckUpdate(arg0);
        }
    }
    /**
     * Forwards clicks on settingItem9 to onClickBack.
     */
    public static class BackClickHandler implements android.view.View.OnClickListener{
        private SettingViewModel value;
        public BackClickHandler setViewModel(SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
                this.value.onClickBack(arg0);
        }
    }
    /**
     * Forwards clicks on settingItem2 to onClickFeedback.
     */
    public static class FeedbackClickHandler implements android.view.View.OnClickListener{
        private SettingViewModel value;
        public FeedbackClickHandler setViewModel(SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
                this.value.onClickFeedback(arg0);
        }
    }
    /**
     * Forwards clicks on settingItem11 to onClickPrivacy.
     */
    public static class PrivacyClickHandler implements android.view.View.OnClickListener{
        private SettingViewModel value;
        public PrivacyClickHandler setViewModel(SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
                this.value.onClickPrivacy(arg0);
        }
    }
    /**
     * Forwards clicks on settingItem8 to onClickSecurity.
     */
    public static class SecurityClickHandler implements android.view.View.OnClickListener{
        private SettingViewModel value;
        public SecurityClickHandler setViewModel(SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
                this.value.onClickSecurity(arg0);
        }
    }
    /**
     * Forwards clicks on settingItem6 to onClickClearCache.
     */
    public static class ClearCacheClickHandler implements android.view.View.OnClickListener{
        private SettingViewModel value;
        public ClearCacheClickHandler setViewModel(SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
                this.value.onClickClearCache(arg0);
        }
    }
    /**
     * Forwards clicks on settingItem7 to onClickLogin.
     */
    public static class LoginClickHandler implements android.view.View.OnClickListener{
        private SettingViewModel value;
        public LoginClickHandler setViewModel(SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
                this.value.onClickLogin(arg0);
        }
    }
    /**
     * Forwards clicks on settingItem3 to onClickSettings.
     */
    public static class SettingsClickHandler implements android.view.View.OnClickListener{
        private SettingViewModel value;
        public SettingsClickHandler setViewModel(SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
                this.value.onClickSettings(arg0);
        }
    }
}
