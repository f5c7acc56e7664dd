package com.zalvanex;

import com.YcX.Ucu;
import com.solrenix.film.video.data.Vod1;
import com.solrenix.film.video.data.Vod10;
import com.solrenix.film.video.data.Vod2;
import com.solrenix.film.video.data.Vod3;
import com.solrenix.film.video.data.Vod4;
import com.solrenix.film.video.data.Vod5;
import com.solrenix.film.video.data.Vod6;
import com.solrenix.film.video.data.Vod7;
import com.solrenix.film.video.data.Vod8;
import com.solrenix.film.video.data.Vod9;
import com.solrenix.film.video.data.VodAdCinema;
import com.solrenix.film.video.data.VodAdHome;
import com.solrenix.film.video.data.VodAdHome2;
import com.solrenix.film.video.data.VodAdHomeChannel;
import com.solrenix.film.video.data.VodAdHomeChannel2;
import com.solrenix.film.video.data.VodAdNetflix;
import com.solrenix.film.video.data.VodAdNetflixNew;
import com.solrenix.film.video.data.VodAdRelease;
import com.solrenix.film.video.data.VodAdTimeline;
import com.solrenix.film.video.data.VodAdTopic;
import com.solrenix.film.video.data.VodCategory1;
import com.solrenix.film.video.data.VodCinema;
import com.solrenix.film.video.data.VodLabel1;
import com.solrenix.film.video.data.VodNavLink;
import com.solrenix.film.video.data.VodNetflix;
import com.solrenix.film.video.data.VodRelease;
import com.solrenix.film.video.data.VodSection;
import com.solrenix.film.video.data.VodSection2;
import com.solrenix.film.video.data.VodSection3;
import com.solrenix.film.video.data.VodSection4;
import com.solrenix.film.video.data.VodSection5;
import com.solrenix.film.video.data.VodTimeline;
import com.solrenix.film.video.data.VodTopic;
import com.solrenix.film.video.data.VodTopic2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds one shared registry, built once when the class loads, that links each type label to its
 * Vod data class.
 */
public abstract class VodLabelRegistry {
    public static final Ucu registry;
    
    // Maps each type label to its Vod data class; labels must not repeat.
    static {
        // The first two labels are added by hand. Each add makes a new list, so an earlier list
        // never sees a later label.
        List empty = Collections.EMPTY_LIST;
        // This check runs against the empty list, so it cannot throw for "section"; it keeps the
        // same form as the later steps.
        if (empty.contains("section")) {
            throw new IllegalArgumentException("Labels must be unique.");
        }
        ArrayList labels = new ArrayList<>(empty);
        labels.add("section");
        ArrayList subtypes = new ArrayList<>(empty);
        subtypes.add(VodSection.class);
        // "section2" is checked against the list holding only "section", so the two first labels
        // must differ.
        if (labels.contains("section2")) {
            throw new IllegalArgumentException("Labels must be unique.");
        }
        ArrayList labels2 = new ArrayList<>(labels);
        labels2.add("section2");
        ArrayList subtypes2 = new ArrayList<>(subtypes);
        subtypes2.add(VodSection2.class);
        // Each nkP call takes the data class first and the label second. Swapping them would pair
        // the wrong class and label. A label string must match exactly, including case, as in
        // "ad_homeChannel" beside "ad_home".
        registry = new Ucu(labels2, subtypes2, 0).nkP(VodSection3.class, "section3").nkP(VodSection4.class, "section4").nkP(VodSection5.class, "section5").nkP(VodNetflix.class, "netflix")
         .nkP(VodRelease.class, "releaseVods")
         .nkP(VodTimeline.class, "timeline").nkP(VodTopic.class, "topic").nkP(VodTopic2.class, "topic2").nkP(VodCinema.class, "cinema").nkP(VodNavLink.class, "navlink").nkP(Vod1.class, "vod1")
         .nkP(Vod2.class, "vod2").nkP(Vod3.class, "vod3").nkP(Vod4.class, "vod4").nkP(Vod5.class, "vod5").nkP(Vod6.class, "vod6").nkP(Vod7.class, "vod7")
         .nkP(Vod8.class, "vod8").nkP(Vod9.class, "vod9").nkP(Vod10.class, "vod10")
         .nkP(VodLabel1.class, "label1").nkP(VodCategory1.class, "category1").nkP(VodAdHome.class, "ad_home").nkP(VodAdHome2.class, "ad_home2")
         .nkP(VodAdHomeChannel.class, "ad_homeChannel").nkP(VodAdHomeChannel2.class, "ad_homeChannel2").nkP(VodAdTopic.class, "ad_topic").nkP(VodAdNetflix.class, "ad_netflix")
         .nkP(VodAdRelease.class, "ad_release").nkP(VodAdCinema.class, "ad_cinema").nkP(VodAdNetflixNew.class, "ad_netflix_topic").nkP(VodAdTimeline.class, "ad_timeline");
    }
}
