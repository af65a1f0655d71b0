// Stand-in for SmartMediaPicker's picker kinds (me.bzcoder.mediapicker.config.MediaPickerEnum).
package me.bzcoder.mediapicker.config;

public enum MediaPickerEnum {
    PHOTO_PICKER,
    CAMERA,
    BOTH
}
