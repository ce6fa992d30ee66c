/*
 * Serves two unrelated callback interfaces through three untyped fields whose meaning depends on
 * which method runs. For the report dialog, the fields hold an AdReportHost, a list of
 * ReportOption and a String payload. a(AdReportDialogActivity) turns each option into a titled
 * action and shows them in a panel at the bottom of the activity's content view. a(Object) instead
 * casts the fields to mediation types and passes them, with the received String, to
 * MediationServiceImpl.b.
 */
package com.talrevia.mapsdk;

import android.os.Build;
import android.util.Pair;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import com.applovin.impl.mediation.MediationServiceImpl;
import com.five_corp.ad.AdReportDialogActivity;

import j$.util.Objects;

import java.util.ArrayList;
import java.util.List;

public final class AdReportPresenter implements com.applovin.impl.g4.a, com.five_corp.ad.internal.ad_report.c {
    public final Object payload;
    public final Object service;
    public final Object items;

    public AdReportPresenter(Object service, Object items, Object payload) {
        this.service = service;
        this.items = items;
        this.payload = payload;
    }

    public final void a(AdReportDialogActivity activity) {
        AdReportHost adReportHost = (AdReportHost) this.service;
        // Throws NullPointerException here when the service is null, before any view is built.
        adReportHost.getClass();
        ActionRunner actionRunner = new ActionRunner(activity);
        ArrayList arrayList = new ArrayList();
        List<ReportOption> list = (List) this.items;
        for (ReportOption reportOption : list) {
            Object action;
            String title = reportOption.title;
            // Each option type picks its action. An unknown type throws a RuntimeException before
            // any view is added, so no partial list is shown.
            switch (OrientationMapper.ordinal(reportOption.type)) {
                case 0:
                    action = new PlayerUpdateRunnable(1, adReportHost, actionRunner);
                    break;
                case 1:
                    action = new ShowReportDialogRunnable(adReportHost, activity, actionRunner, (String) this.payload);
                    break;
                case 2:
                    action = new ReleaseTask(adReportHost, reportOption, actionRunner);
                    break;
                default:
                    throw new RuntimeException();
            }
            arrayList.add(new Pair(title, action));
        }
        DeviceInfoProvider deviceInfoProvider = adReportHost.deviceInfoProvider;
        Objects.requireNonNull(deviceInfoProvider);
        DismissDispatcher dismissDispatcher = new DismissDispatcher(deviceInfoProvider);
        ReportReasonDialogFragment reportReasonDialogFragment = new ReportReasonDialogFragment(activity, arrayList, dismissDispatcher, new LongDelegate(actionRunner));
        AppCompatActivity appCompatActivity = actionRunner.activity;
        FrameContainerView frameContainerView = new FrameContainerView(appCompatActivity);
        // Full width and content height, with gravity 80 (Gravity.BOTTOM) anchoring the panel to
        // the bottom of the content frame.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
        layoutParams.gravity = 80;
        frameContainerView.setLayoutParams(layoutParams);
        // Insets are handled only on API 35 and later, where apps are drawn edge to edge.
        if (Build.VERSION.SDK_INT >= 35) {
            ViewCompat.setOnApplyWindowInsetsListener(frameContainerView, new BundleAndInsetsHelper());
        }
        frameContainerView.addView(reportReasonDialogFragment);
        // Setting a click listener, even a null one, makes the panel clickable, so taps on it are
        // consumed instead of reaching the content view's listener below.
        frameContainerView.setOnClickListener(null);
        ViewGroup viewGroup = (ViewGroup) appCompatActivity.findViewById(android.R.id.content);
        viewGroup.setBackgroundColor(0);
        viewGroup.setOnClickListener(new SwitchClickListener(actionRunner, 1));
        viewGroup.addView(frameContainerView);
    }

    @Override // com.applovin.impl.g4.a
    public final void a(Object obj) {
        MediationServiceImpl.b((MediationServiceImpl) this.service, (com.applovin.impl.mediation.g) this.items, (com.applovin.impl.g4) this.payload, (String) obj);
    }
}
