/*
 * Maps a stored theme name to a style resource id.
 */
package com.quararex.utils;

import com.quararex.R;

public class Theme {

    private String themeName;

    public Theme(String themeName) {
        this.themeName = themeName;
    }

    /**
     * For example, "tema03" gives AppTheme3, and any other name, such as "tema05", gives AppTheme.
     * A null name throws NullPointerException in the String switch.
     */
    public int getThemeId() {
        switch (this.themeName) {
            case "tema01":
                return R.style.AppTheme1;
            case "tema02":
                return R.style.AppTheme2;
            case "tema03":
                return R.style.AppTheme3;
            case "tema04":
                return R.style.AppTheme4;
            default:
                return R.style.AppTheme;
        }
    }

}
