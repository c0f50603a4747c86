// Stand-in for LoopView (com.kevin.loopview.internal.LoopData): the items of a looping banner.
package com.kevin.loopview.internal;

import java.util.ArrayList;
import java.util.List;

public class LoopData {

    public List<ItemData> items = new ArrayList<>();

    public class ItemData {
        public String id;
        public String imgUrl;
        public String link;
        public String descText;
        public String type;
    }
}
