/*
 * Supplies a fixed set of hex color strings for a dialog's backgrounds, title, message, switch and
 * button, each from its own static getter with no state. Every value is either white or one dark
 * shade, except the switch background, thumb and track.
 */
package com.miretor.black.customize;

public class Colors {
    public static String getDialogBgTopColor(){
        return "#ffffff";
    }
    public static String getDialogBgBottomColor(){
        return "#ffffff";
    }
    public static String getTitleBgLeftColor(){
        return "#ffffff";
    }
    public static String getTitleBgRightColor(){
        return "#ffffff";
    }
    public static String getIconStrokeColor(){
        return "#0A0909";
    }
    public static String getStrokeColor(){
        return "#0A0909";
    }
    public static String getTitleTextColor(){
        return "#0A0909";
    }
    public static String getSubtitleTextColor(){
        return "#0A0909";
    }
    public static String getSeparatorColor(){
        return "#0A0909";
    }
    public static String getTitleBoxBgColor(){ return "#ffffff"; }
    public static String getMessageTextColor(){return "#0A0909";}
    public static String getMessageBgBottomColor(){return "#ffffff";}
    /**
     * Each top and bottom pair here, like the dialog, title and button pairs, returns the same
     * value, so any blend between them gives a single flat color.
     */
    public static String getMessageBgTopColor(){return "#ffffff";}

    /**
     * This is the only eight-digit value; read as #AARRGGBB, its leading pair is an alpha byte,
     * which makes the background partly transparent.
     */
    public static String getSwitchBgColor(){return "#34000000";}
    public static String getSwitchTextColor(){return "#0A0909";}
    public static String getSwitchThumbColor(){return "#737373";}
    public static String getSwitchTrackColor(){return "#b3b3b3";}
    public static String getSwitchCheckedThumbColor(){return "#0A0909";}
    public static String getSwitchCheckedTrackColor(){return "#0A0909";}
    public static String getButtonBgBottomColor(){return "#ffffff";}
    public static String getButtonBgTopColor(){return "#ffffff";}
    public static String getButtonTextColor(){return "#0A0909";}
}
