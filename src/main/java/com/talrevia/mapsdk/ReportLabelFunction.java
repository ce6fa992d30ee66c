/*
 * Maps an Integer index to the label "name: item name", built from the table's two parallel
 * arrays.
 */
package com.talrevia.mapsdk;

import kotlin.jvm.functions.Function1;

public final class ReportLabelFunction implements Function1 {
    public final ReportTable reportTable;

    public ReportLabelFunction(ReportTable table) {
        this.reportTable = table;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int index = (Integer) obj;
        ReportTable table = this.reportTable;
        // The index must be in range for both names and items.
        return table.names[index] + ": " + table.items[index].getName();
    }
}
