/*
 * Abstract data-binding holder for one alarm row. It keeps final, non-null references to the row's
 * LinearLayout, four text views, AlarmButton and ConstraintLayout, which a concrete subclass
 * supplies and binds.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belmeto.android.common.ui.util.SpanTextView;

import galtaren.smarterbus.ui.widget.AlarmButton;

public	abstract class AlarmItemBinding extends ViewDataBinding {
    @NonNull
    public	final LinearLayout	container;
    @NonNull
    public	final TextView		departureText;
    @NonNull
    public	final TextView		arrivalText;
    @NonNull
    public	final SpanTextView	distanceText;
    @NonNull
    public	final TextView		timeText;
    @NonNull
    public	final AlarmButton	alarmButton;
    @NonNull
    public	final ConstraintLayout contentLayout;

    public	AlarmItemBinding(DataBindingComponent dataBindingComponent, View view, LinearLayout container, TextView departureText, TextView arrivalText, SpanTextView distanceText, TextView timeText, AlarmButton alarmButton, ConstraintLayout contentLayout) {
        // The Object cast selects ViewDataBinding's Object-typed constructor, and the count of
        // zero means the base class tracks no observable local fields.
        super((Object) dataBindingComponent, view, 0);
        this.container = container;
        this.departureText = departureText;
        this.arrivalText = arrivalText;
        this.distanceText = distanceText;
        this.timeText = timeText;
        this.alarmButton = alarmButton;
        this.contentLayout = contentLayout;
    }

    /**
     * Holds zero, the same value passed as the local field count above.
     */
    public static final int NO_FLAGS = 0;
}
