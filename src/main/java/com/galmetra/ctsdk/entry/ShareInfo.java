package com.galmetra.ctsdk.entry;

import java.util.List;

/**
 * What a task page asks to share: a title and link, or images (one thumb, or a list).
 */
public class ShareInfo {
    public String title;
    public String url;
    public String thumb;
    public List<String> thumbs;
}
