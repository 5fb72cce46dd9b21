/*
 * Shows four introduction images in a pager, with a page indicator and one button. The binding
 * sits behind a Kotlin Lazy, whose initializer inflates OnboardingBaseBinding the first time
 * getBinding is called. onCreate's first call is inside setContentView, after super.onCreate, so
 * inflation happens only then. Every later getBinding returns that same instance, so the pager,
 * button and indicator all belong to the displayed layout.
 */
package com.lanvavel.gecmisi.detectivestudio.activities;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvavel.gecmisi.detectivestudio.R;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

import app.notifications.ui.IntroAdapter;
import app.databinding.OnboardingBaseBinding;
import app.listeners.IntroPageListener;
import app.listeners.MultiActionClickListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IntroductionActivity extends AppCompatActivity {

    public static final int DEFAULT_FLAG = 0;
    public final Lazy binding;
    /**
     * The drawables are handed to IntroAdapter in this order.
     */
    public final List<Integer> pageImages = CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.drawable.intro1), Integer.valueOf(R.drawable.intro2), Integer.valueOf(R.drawable.intro3), Integer.valueOf(R.drawable.intro4)});

    /**
     * Only builds the lazy holder. The initializer captures IntroductionActivity.this and runs
     * later, so nothing is inflated during construction.
     */
    public IntroductionActivity() {
        // Inflates the layout binding on first access.
        final class BindingInitializer extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                LayoutInflater layoutInflater = IntroductionActivity.this.getLayoutInflater();
                OnboardingBaseBinding onboardingBinding = OnboardingBaseBinding.inflate(layoutInflater);
                return onboardingBinding;
            }

            public BindingInitializer() {
                // super(0) gives the lambda an arity of zero, matching Function0.invoke, which
                // takes no arguments.
                super(0);
            }
        }
        BindingInitializer initializer = new BindingInitializer();
        binding = LazyKt.lazy(initializer);
    }

    public final OnboardingBaseBinding getBinding() {
        return (OnboardingBaseBinding)binding.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate((Bundle)bundle);
        setContentView(getBinding().getRoot());
        
        // Full screen while the introduction pages are shown.
        this.getWindow().addFlags(1024);
        IntroAdapter introAdapter = new IntroAdapter(this.pageImages);
        getBinding().pager.setAdapter(introAdapter);
        IntroPageListener listener = new IntroPageListener(this);
        // Page changes go to IntroPageListener, which receives this activity; the button uses
        // MultiActionClickListener with 1, where BlockNotificationActivity passes 0.
        getBinding().pager.registerOnPageChangeCallback(listener);
        getBinding().button.setOnClickListener(new MultiActionClickListener(1, (Object)this));
        // Links the indicator to the same pager instance, after its adapter has been set.
        getBinding().pageIndicator.setViewPager2(getBinding().pager);
    }
}
