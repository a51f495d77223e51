/*
 * Shows a fixed web page in the binding's WebView and closes on back. If creation fails, the
 * activity finishes. The WebView settings, page load, pause, resume and destroy calls each sit in
 * their own try block, so an exception there is dropped and the screen stays open.
 */
package com.talvovan.speedtestx.presentation.activities;

import app.activities.BaseActivity;

import app.databinding.ActivityPolicyBinding;

import app.screens.ViewBindingFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.os.Bundle;
import android.webkit.WebSettings;

public final class PolicyActivity extends BaseActivity {
    public final Lazy webViewBinding;

    public PolicyActivity() {
        ViewBindingFactory viewBindingFactory = new ViewBindingFactory(20, this);
        this.webViewBinding = LazyKt.lazy(viewBindingFactory);
    }

    @Override public final void onCreate(Bundle savedInstanceState) {
        Lazy webViewBinding = this.webViewBinding;
        try {
            // If super.onCreate or building the content view throws, the activity finishes and
            // returns before any WebView work.
            super.onCreate(savedInstanceState);
            this.setContentView(((ActivityPolicyBinding)webViewBinding.getValue()).root);
        } catch (Exception ignored) {
            this.finish();
            return;
        }

        try {
            ActivityPolicyBinding binding = ((ActivityPolicyBinding)webViewBinding.getValue());
            try {
                // Settings have their own try block, so a failure here still lets the page load
                // below.
                WebSettings settings = binding.webView.getSettings();
                settings.setJavaScriptEnabled(true);
                settings.setPluginState(WebSettings.PluginState.ON);
                settings.setUseWideViewPort(true);
                settings.setLoadWithOverviewMode(true);
                settings.setSupportMultipleWindows(true);
                // Scripts cannot open windows by themselves, even though multiple windows are
                // supported.
                settings.setJavaScriptCanOpenWindowsAutomatically(false);
            } catch (Exception ignored) {
            }
            binding.webView.loadUrl("https://privacy-policy.example/");
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed after super.onDestroy, and any exception is dropped.
        try {
            ((ActivityPolicyBinding)this.webViewBinding.getValue()).webView.destroy();
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        try {
            ((ActivityPolicyBinding)this.webViewBinding.getValue()).webView.onPause();
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            ((ActivityPolicyBinding)this.webViewBinding.getValue()).webView.onResume();
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onBackAction() {
        this.finish();
    }
}
