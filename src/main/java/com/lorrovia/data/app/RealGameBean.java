package com.lorrovia.data.app;

/**
 * One game of the games list; game_id "-1" is a built-in entry with a local icon.
 */
public class RealGameBean {

    public String game_id;
    public String game_name;
    public String game_picture;
    public String game_content;
    public String URL;
    public String advertising_unit_id;
    public String iconPicture;  // drawable resource id as text
}
