/*
 * Holds an error's category, description and extra arguments exactly as given at construction and
 * returns them through the error interface's getters, while always reporting a code of -1 and a
 * null domain.
 */
package com.talrevia.mapsdk;

import com.unity3d.scar.adapter.common.IUnityAdsError;

public class AdsErrorImpl implements IUnityAdsError
{
    private Enum _errorCategory;
    protected String _description;
    protected Object[] _errorArguments;
    
    /**
     * The arguments array reference is kept as passed, with no copy, so later changes to that
     * array show up in getErrorArguments.
     */
    public AdsErrorImpl(final Enum<?> errorCategory, final String description, final Object... errorArguments) {
        this._errorCategory = errorCategory;
        this._description = description;
        this._errorArguments = errorArguments;
    }
    
    @Override
    public int getCode() {
        // Every instance returns -1 whatever its category, so callers must use getErrorCategory to
        // tell errors apart.
        return -1;
    }
    
    @Override
    public String getDescription() {
        return this._description;
    }
    
    @Override
    public String getDomain() {
        return null;
    }
    
    public Object[] getErrorArguments() {
        return this._errorArguments;
    }
    
    public Enum<?> getErrorCategory() {
        return this._errorCategory;
    }
}
