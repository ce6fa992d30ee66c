/*
 * Resolves the theme's material calendar style and reads from it the styles for each day and year
 * state, plus a range fill colour. Each style resource becomes a CalendarItemStyle, and the colour
 * becomes a Paint. All reads happen in the constructor from a single TypedArray that is recycled
 * at the end, so the finished object holds only the parsed results.
 */
package com.talrevia.mapsdk;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.google.android.material.datepicker.MaterialCalendar;

public final class MaterialCalendarStyles {
	@NonNull
	public final CalendarItemStyle day;
	@NonNull
	public final CalendarItemStyle dayInvalid;
	@NonNull
	public final CalendarItemStyle daySelected;
	@NonNull
	public final CalendarItemStyle dayToday;
	@NonNull
	public final CalendarItemStyle year;
	@NonNull
	public final CalendarItemStyle yearSelected;
	@NonNull
	public final CalendarItemStyle yearToday;
	@NonNull
	public final Paint rangeFillColorPaint;

	public MaterialCalendarStyles(@NonNull Context context) {
		// The resolved attribute's data field is the style resource that the calendar attributes
		// are read from.
		int styleAttr = AttributeResolver.resolve(context, MotionResources.materialCalendarStyle, MaterialCalendar.class.getCanonicalName()).data;
		TypedArray styledAttributes = context.obtainStyledAttributes(styleAttr, MaterialStyleables.MaterialCalendar);

		// A style attribute that is not set gives 0, which is passed to fromStyleRes unchanged;
		// each of the seven styles follows this same pattern.
		int styleRes = styledAttributes.getResourceId(MaterialStyleables.MaterialCalendar_dayStyle, 0);
		day = CalendarItemStyle.fromStyleRes(context, styleRes);

		styleRes = styledAttributes.getResourceId(MaterialStyleables.MaterialCalendar_dayInvalidStyle, 0);
		dayInvalid = CalendarItemStyle.fromStyleRes(context, styleRes);

		styleRes = styledAttributes.getResourceId(MaterialStyleables.MaterialCalendar_daySelectedStyle, 0);
		daySelected = CalendarItemStyle.fromStyleRes(context, styleRes);

		styleRes = styledAttributes.getResourceId(MaterialStyleables.MaterialCalendar_dayTodayStyle, 0);
		dayToday = CalendarItemStyle.fromStyleRes(context, styleRes);

		// The colour must be read before recycle; only its default colour is kept below, so any
		// state-specific colours are dropped.
		ColorStateList rangeFillColor = ColorStateListResolver.getColorStateList(context, styledAttributes, MaterialStyleables.MaterialCalendar_rangeFillColor);

		styleRes = styledAttributes.getResourceId(MaterialStyleables.MaterialCalendar_yearStyle, 0);
		year = CalendarItemStyle.fromStyleRes(context, styleRes);

		styleRes = styledAttributes.getResourceId(MaterialStyleables.MaterialCalendar_yearSelectedStyle, 0);
		yearSelected = CalendarItemStyle.fromStyleRes(context, styleRes);

		styleRes = styledAttributes.getResourceId(MaterialStyleables.MaterialCalendar_yearTodayStyle, 0);
		yearToday = CalendarItemStyle.fromStyleRes(context, styleRes);

		rangeFillColorPaint = new Paint();
		rangeFillColorPaint.setColor(rangeFillColor.getDefaultColor());

		// Must come last: no attribute may be read from styledAttributes after this call.
		styledAttributes.recycle();
	}
}
