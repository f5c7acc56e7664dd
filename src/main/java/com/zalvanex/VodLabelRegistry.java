/*
 * Builds, once when the class is initialized, a Moshi polymorphic adapter factory that reads and
 * writes VodBlock values by picking a concrete data class from a string label. The first two
 * labels are gathered into parallel lists of labels and classes, and a loop adds them to the
 * factory. The remaining labels are added by one chain of withSubtype calls. The finished factory
 * is published in the static registry field.
 */
package com.zalvanex;

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory;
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
import com.solrenix.film.video.data.VodBlock;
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
 * Abstract and holding only a static member, so it cannot be instantiated directly and is used
 * through VodLabelRegistry.registry.
 */
public abstract class VodLabelRegistry {
    /**
     * Assigned once in the static block. Any exception thrown there surfaces as
     * ExceptionInInitializerError on first use of the class.
     */
    public static final PolymorphicJsonAdapterFactory<VodBlock> registry;
    
    // Maps each type label to its Vod data class; labels must not repeat.
    static {
        List empty = Collections.EMPTY_LIST;
        // Each label is checked against those gathered so far before it is appended. The two lists
        // grow in step, so index i of labels pairs with index i of subtypes.
        if (empty.contains("section")) {
            throw new IllegalArgumentException("Labels must be unique.");
        }
        ArrayList labels = new ArrayList<>(empty);
        labels.add("section");
        ArrayList subtypes = new ArrayList<>(empty);
        subtypes.add(VodSection.class);
        if (labels.contains("section2")) {
            throw new IllegalArgumentException("Labels must be unique.");
        }
        // Each step appends to a fresh copy and leaves the earlier lists unchanged.
        ArrayList labels2 = new ArrayList<>(labels);
        labels2.add("section2");
        ArrayList subtypes2 = new ArrayList<>(subtypes);
        subtypes2.add(VodSection2.class);
        // Each withSubtype call takes the data class first and the label second. Swapping them would pair
        // the wrong class and label. A label string must match exactly, including case, as in
        // "ad_homeChannel" beside "ad_home".
        // Blocks carry their label under "type".
        PolymorphicJsonAdapterFactory<VodBlock> factory = PolymorphicJsonAdapterFactory.of(VodBlock.class, "type");
        // withSubtype returns a new factory rather than changing the old one, so the result is
        // reassigned on each pass; dropping the assignment would lose the subtype. Here the loop
        // adds section, then section2.
        for (int i = 0; i < labels2.size(); i++) {
            factory = factory.withSubtype((Class<? extends VodBlock>) subtypes2.get(i), (String) labels2.get(i));
        }
        // Moshi's withSubtype also rejects a label already registered, with
        // IllegalArgumentException, so a repeat anywhere in this chain fails class initialization.
        // Labels need not match class names: VodAdNetflixNew is read from "ad_netflix_topic" and
        // VodRelease from "releaseVods". No default is set, so reading a block whose label is
        // missing or not listed fails with JsonDataException.
        registry = factory.withSubtype(VodSection3.class, "section3").withSubtype(VodSection4.class, "section4").withSubtype(VodSection5.class, "section5").withSubtype(VodNetflix.class, "netflix")
         .withSubtype(VodRelease.class, "releaseVods")
         .withSubtype(VodTimeline.class, "timeline").withSubtype(VodTopic.class, "topic").withSubtype(VodTopic2.class, "topic2").withSubtype(VodCinema.class, "cinema").withSubtype(VodNavLink.class, "navlink").withSubtype(Vod1.class, "vod1")
         .withSubtype(Vod2.class, "vod2").withSubtype(Vod3.class, "vod3").withSubtype(Vod4.class, "vod4").withSubtype(Vod5.class, "vod5").withSubtype(Vod6.class, "vod6").withSubtype(Vod7.class, "vod7")
         .withSubtype(Vod8.class, "vod8").withSubtype(Vod9.class, "vod9").withSubtype(Vod10.class, "vod10")
         .withSubtype(VodLabel1.class, "label1").withSubtype(VodCategory1.class, "category1").withSubtype(VodAdHome.class, "ad_home").withSubtype(VodAdHome2.class, "ad_home2")
         .withSubtype(VodAdHomeChannel.class, "ad_homeChannel").withSubtype(VodAdHomeChannel2.class, "ad_homeChannel2").withSubtype(VodAdTopic.class, "ad_topic").withSubtype(VodAdNetflix.class, "ad_netflix")
         .withSubtype(VodAdRelease.class, "ad_release").withSubtype(VodAdCinema.class, "ad_cinema").withSubtype(VodAdNetflixNew.class, "ad_netflix_topic").withSubtype(VodAdTimeline.class, "ad_timeline");
    }
}
