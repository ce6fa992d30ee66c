package com.talrevia.mapsdk;

import com.google.common.base.Supplier;

/**
 * A {@link com.google.common.base.Supplier} that creates a new {@link
 * ItemStack} instance.
 */
public final class SupplierFactory implements Supplier<ItemStack> {
    @Override
    public final ItemStack get() {
        // Each get returns a new ItemStack; nothing is cached or shared.
        return new ItemStack();
    }
}
