/*
 * Two-argument function whose fixed mode picks one of many unrelated bodies. These include
 * equality checks between an old and a new list item, fold steps over coroutine context elements,
 * fragment factories keyed by a tab's type, touch handlers for an exit button, an analytics report
 * call and an MD5 file check. Each body casts both arguments to the types it expects, so a caller
 * passing other types gets a ClassCastException. Bodies returning Unit are side-effect callbacks,
 * and the rest return a Boolean, a context, a string or a new Fragment.
 */
package com.solrenix.film.callback;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CopyableThreadContextElement;
import kotlinx.coroutines.ThreadContextElement;
import com.b.bk.BKLinearLayout;
import com.c.data.Tab;
import com.c.data.TagTab;
import com.c.data.TaskGroup;
import com.c.data.VodDownloadItem;
import com.channel.CategoryChannelFragment;
import com.channel.ChannelFragment;
import com.channel.NetflixChannelFragment;
import com.channel.TopicChannelFragment;
import com.discover.DiscoverFragment;
import com.discover.NetflixNewFragment;
import com.discover.RankingFragment;
import com.discover.ReleaseFragment;
import com.discover.TopicFragment;
import com.discover.YearFragment;
import com.report.ReportHub;
import com.solrenix.film.sb.R;
import com.solrenix.film.sb.data.Game;
import com.solrenix.film.user.data.UserMenuItem;
import com.tag.TagFragment;
import com.cinema.CinemaListFragment;
import com.cinema.VodTopicFragment;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Map;

public final class DispatchFunction implements Function2 {
   // Selects which two-argument body invoke runs.
   public final int mode;

   public DispatchFunction(int mode) {
      this.mode = mode;
   }

   @Override
   public final Object invoke(Object p, Object p1) {
      switch (this.mode) {
         // Menu items count as the same when their SKUs are equal; no other field is compared.
         case 0: {
            UserMenuItem oldItem = (UserMenuItem)p;
            UserMenuItem newItem = (UserMenuItem)p1;
            Intrinsics.checkNotNullParameter(oldItem, "old");
            Intrinsics.checkNotNullParameter(newItem, "new");
            return Intrinsics.areEqual(oldItem.getSku(), newItem.getSku());
         }
         // Fold step that joins context elements into a comma-separated string. An empty
         // accumulator yields the element alone, and later steps append ", " and the element, so
         // "A" plus element B gives "A, B".
         case 1: {
            String acc = (String)p;
            CoroutineContext.Element element = (CoroutineContext.Element)p1;
            Intrinsics.checkNotNullParameter(acc, "acc");
            Intrinsics.checkNotNullParameter(element, "element");
            if (acc.length() == 0) {
               return String.valueOf(element);
            } else {
               StringBuilder builder = new StringBuilder();
               builder.append(acc);
               builder.append(", ");
               builder.append(element);
               return builder.toString();
            }
         }
         case 2: {
            CoroutineContext acc = (CoroutineContext)p;
            CoroutineContext.Element element = (CoroutineContext.Element)p1;
            Intrinsics.checkNotNullParameter(acc, "acc");
            Intrinsics.checkNotNullParameter(element, "element");
            // Adds the element to the context, keeping the interceptor entry last.
            CoroutineContext remaining = acc.minusKey(element.getKey());
            CoroutineContext empty = EmptyCoroutineContext.INSTANCE;
            CoroutineContext result = element;
            // If nothing else remains, the element alone is the result.
            if (remaining != empty) {
               ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
               ContinuationInterceptor interceptor = remaining.get(interceptorKey);
               // Without an interceptor, the element is simply appended after the remaining
               // entries.
               if (interceptor == null) {
                  result = new CombinedContext(remaining, element);
               } else {
                  CoroutineContext withoutInterceptor = remaining.minusKey(interceptorKey);
                  // If only the interceptor remains, the result is the element followed by the
                  // interceptor.
                  if (withoutInterceptor == empty) {
                     result = new CombinedContext(element, interceptor);
                  } else {
                     // Otherwise the interceptor is pulled out and re-added outermost, so rest
                     // {Job, Dispatcher} plus Name gives ((Job, Name), Dispatcher).
                     result = new CombinedContext(new CombinedContext(withoutInterceptor, element), interceptor);
                  }
               }
            }

            return result;
         }
         // Accumulates whether any element seen so far is a CopyableThreadContextElement; once
         // true, it stays true for the rest of the fold.
         case 3: {
            boolean value = ((Boolean)p).booleanValue();
            CoroutineContext.Element element = (CoroutineContext.Element)p1;
            return value || element instanceof CopyableThreadContextElement;
         }
         // Cases 4 and 5 both add the element to the accumulated context with plus, so folding
         // over elements merges them into one context.
         case 4:
            return ((CoroutineContext)p).plus((CoroutineContext.Element)p1);
         case 5:
            return ((CoroutineContext)p).plus((CoroutineContext.Element)p1);
         // Sends the domain and message to the default report hub under the keys vk_domain and
         // vk_message, then returns Unit.
         case 6: {
            String domain = (String)p;
            String message = (String)p1;
            Intrinsics.checkNotNullParameter(domain, "domain");
            Intrinsics.checkNotNullParameter(message, "message");
            Map params = MapsKt.mapOf(new Pair("vk_domain", domain), new Pair("vk_message", message));
            ReportHub.DEFAULT.report(params);
            return Unit.INSTANCE;
         }
         // Only checks that both strings are non-null, then returns Unit.
         case 7: {
            String first = (String)p;
            String second = (String)p1;
            Intrinsics.checkNotNullParameter(first, "<unused var>");
            Intrinsics.checkNotNullParameter(second, "<unused var>");
            return Unit.INSTANCE;
         }
         // Builds the channel page for a tab: the tab type picks the fragment class, and the
         // channel id is passed as a string argument.
         case 8: {
            Tab tab = (Tab)p;
            ((Integer)p1).intValue();
            Intrinsics.checkNotNullParameter(tab, "it");
            String type = tab.getType();
            Fragment fragment;
            String channelId;
            // Switching on hashCode and then confirming with equals mirrors a string switch. A
            // hash that matches but whose string differs falls through to the plain
            // ChannelFragment below.
            switch (type.hashCode()) {
               case 50511102:
                  if (type.equals("category")) {
                     fragment = new CategoryChannelFragment();
                     channelId = String.valueOf(tab.getChannelId());
                     Intrinsics.checkNotNullParameter(channelId, "sub");
                     fragment.setArguments(BundleKt.bundleOf(new Pair("sub", channelId)));
                     return fragment;
                  }
                  break;
               case 110546223:
                  if (type.equals("topic")) {
                     fragment = new TopicChannelFragment();
                     channelId = String.valueOf(tab.getChannelId());
                     Intrinsics.checkNotNullParameter(channelId, "sub");
                     fragment.setArguments(BundleKt.bundleOf(new Pair("sub", channelId)));
                     return fragment;
                  }
                  break;
               case 1842975634:
                  if (type.equals("netflix")) {
                     fragment = new NetflixChannelFragment();
                     channelId = String.valueOf(tab.getChannelId());
                     Intrinsics.checkNotNullParameter(channelId, "sub");
                     // The netflix fragment receives the id under channelId, whereas the other
                     // channel fragments receive it under sub.
                     fragment.setArguments(BundleKt.bundleOf(new Pair("channelId", channelId)));
                     return fragment;
                  }
            }

            // Any other type gets a ChannelFragment with sub set to the id as text, so an id of 12
            // becomes sub "12".
            fragment = new ChannelFragment();
            channelId = String.valueOf(tab.getChannelId());
            Intrinsics.checkNotNullParameter(channelId, "sub");
            fragment.setArguments(BundleKt.bundleOf(new Pair("sub", channelId)));
            return fragment;
         }
         // Null-tolerant equality: two nulls are equal, and a single null is never equal to a
         // value.
         case 9:
            return Intrinsics.areEqual(p, p1);
         // A tab of type cinema gets a CinemaListFragment. Any other type, including a null type,
         // gets a VodTopicFragment.
         case 10: {
            Tab tab = (Tab)p;
            ((Integer)p1).intValue();
            Intrinsics.checkNotNullParameter(tab, "it");
            return Intrinsics.areEqual(tab.getType(), "cinema") ? new CinemaListFragment() : new VodTopicFragment();
         }
         // Builds a TagFragment whose sub argument is the tag id.
         case 11: {
            TagTab tag = (TagTab)p;
            ((Integer)p1).intValue();
            Intrinsics.checkNotNullParameter(tag, "item");
            TagFragment fragment = new TagFragment();
            String id = tag.getId();
            Intrinsics.checkNotNullParameter(id, "sub");
            fragment.setArguments(BundleKt.bundleOf(new Pair("sub", id)));
            return fragment;
         }
         // Makes the exit button inside the view fully opaque, but only on touch-down; other
         // actions leave its alpha unchanged.
         case 12: {
            View view = (View)p;
            MotionEvent event = (MotionEvent)p1;
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(event, "event");
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
               ((BKLinearLayout)view.findViewById(R.id.fl_exit)).setAlpha(1.0F);
            }

            return Unit.INSTANCE;
         }
         // Unlike case 12, any motion event restores full opacity, and the event is not inspected.
         case 13: {
            View view = (View)p;
            MotionEvent motionEvent = (MotionEvent)p1;
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
            ((BKLinearLayout)view.findViewById(R.id.fl_exit)).setAlpha(1.0F);
            return Unit.INSTANCE;
         }
         // Games count as the same item when their ids match. Case 15 also requires the same
         // selected state, so a change in selection alone makes them differ there but not here.
         case 14: {
            Game oldGame = (Game)p;
            Game newGame = (Game)p1;
            Intrinsics.checkNotNullParameter(oldGame, "old");
            Intrinsics.checkNotNullParameter(newGame, "new");
            return Intrinsics.areEqual(oldGame.getId(), newGame.getId());
         }
         case 15: {
            Game oldGame = (Game)p;
            Game newGame = (Game)p1;
            Intrinsics.checkNotNullParameter(oldGame, "old");
            Intrinsics.checkNotNullParameter(newGame, "new");
            boolean same;
            if (Intrinsics.areEqual(oldGame.getId(), newGame.getId()) && oldGame.getSelected() == newGame.getSelected()) {
               same = true;
            } else {
               same = false;
            }

            return Boolean.valueOf(same);
         }
         // Discover pages: netflix_new, topic and release each map to their own fragment, and any
         // other type maps to DiscoverFragment. None of these receives arguments.
         case 16: {
            Tab tab = (Tab)p;
            ((Integer)p1).intValue();
            Intrinsics.checkNotNullParameter(tab, "it");
            String type = tab.getType();
            switch (type.hashCode()) {
               case -116501645:
                  if (type.equals("netflix_new")) {
                     return new NetflixNewFragment();
                  }
                  break;
               case 110546223:
                  if (type.equals("topic")) {
                     return new TopicFragment();
                  }
                  break;
               case 1090594823:
                  if (type.equals("release")) {
                     return new ReleaseFragment();
                  }
            }

            return new DiscoverFragment();
         }
         // Ranking pages get the tag id under rankingId, while case 18 passes the same id as year
         // to a YearFragment.
         case 17: {
            TagTab tag = (TagTab)p;
            ((Integer)p1).intValue();
            Intrinsics.checkNotNullParameter(tag, "it");
            RankingFragment fragment = new RankingFragment();
            String id = tag.getId();
            Intrinsics.checkNotNullParameter(id, "sub");
            fragment.setArguments(BundleKt.bundleOf(new Pair("rankingId", id)));
            return fragment;
         }
         case 18: {
            TagTab tag = (TagTab)p;
            ((Integer)p1).intValue();
            Intrinsics.checkNotNullParameter(tag, "it");
            YearFragment fragment = new YearFragment();
            String id = tag.getId();
            Intrinsics.checkNotNullParameter(id, "sub");
            fragment.setArguments(BundleKt.bundleOf(new Pair("year", id)));
            return fragment;
         }
         // Task groups match by their group value. Case 20 also compares count, total size,
         // selection and edit mode, so a change in any of these makes the pair differ.
         case 19: {
            TaskGroup oldGroup = (TaskGroup)p;
            TaskGroup newGroup = (TaskGroup)p1;
            Intrinsics.checkNotNullParameter(oldGroup, "old");
            Intrinsics.checkNotNullParameter(newGroup, "new");
            return Intrinsics.areEqual(oldGroup.getGroup(), newGroup.getGroup());
         }
         case 20: {
            TaskGroup oldGroup = (TaskGroup)p;
            TaskGroup newGroup = (TaskGroup)p1;
            Intrinsics.checkNotNullParameter(oldGroup, "old");
            Intrinsics.checkNotNullParameter(newGroup, "new");
            boolean same;
            if (Intrinsics.areEqual(oldGroup.getGroup(), newGroup.getGroup()) && oldGroup.getCount() == newGroup.getCount() && oldGroup.getTotalSize() == newGroup.getTotalSize() && oldGroup.isSelected() == newGroup.isSelected() && oldGroup.isEditMod() == newGroup.isEditMod()) {
               same = true;
            } else {
               same = false;
            }

            return Boolean.valueOf(same);
         }
         // Download items: this case compares episode id, task state, percent, selection and edit
         // mode, while case 22 compares the episode id only.
         case 21: {
            VodDownloadItem oldItem = (VodDownloadItem)p;
            VodDownloadItem newItem = (VodDownloadItem)p1;
            Intrinsics.checkNotNullParameter(oldItem, "old");
            Intrinsics.checkNotNullParameter(newItem, "new");
            boolean same;
            if (Intrinsics.areEqual(oldItem.getEpisodeId(), newItem.getEpisodeId()) && oldItem.getTaskState() == newItem.getTaskState() && oldItem.getPercent() == newItem.getPercent() && oldItem.isSelected() == newItem.isSelected() && oldItem.isEditMod() == newItem.isEditMod()) {
               same = true;
            } else {
               same = false;
            }

            return Boolean.valueOf(same);
         }
         case 22: {
            VodDownloadItem oldItem = (VodDownloadItem)p;
            VodDownloadItem newItem = (VodDownloadItem)p1;
            Intrinsics.checkNotNullParameter(oldItem, "old");
            Intrinsics.checkNotNullParameter(newItem, "new");
            return Intrinsics.areEqual(oldItem.getEpisodeId(), newItem.getEpisodeId());
         }
         // Returns whether the file's MD5 equals the given hash. The string comparison is exact
         // and case-sensitive, so only a 32-digit lowercase hex hash can match a computed digest.
         case 23: {
            File file = (File)p;
            String hash = (String)p1;
            Intrinsics.checkNotNullParameter(file, "file");
            Intrinsics.checkNotNullParameter(hash, "hash");
            boolean isFile = file.isFile();
            // MD5 of the file as 32 hex digits, or "" when it cannot be computed.
            String digestHex = "";
            if (isFile) {
               try {
                  // Reads in 1024-byte chunks, so a large file is hashed without being loaded
                  // whole.
                  byte[] buffer = new byte[1024];
                  MessageDigest digest = MessageDigest.getInstance("MD5");
                  FileInputStream input = new FileInputStream(file);

                  try {
                     while(true) {
                        int read = input.read(buffer, 0, 1024);
                        // read returns -1 at end of stream; until then each chunk of read bytes is
                        // fed to the digest.
                        if (read == -1) {
                           break;
                        }

                        digest.update(buffer, 0, read);
                     }
                  } catch (Throwable error) {
                     // On a read error, the stream is closed with any close failure attached to
                     // the error, and the error is rethrown. Exceptions are then logged by the
                     // outer catch and leave the digest unset.
                     CloseableKt.closeFinally(input, error);
                     throw error;
                  }

                  input.close();
                  // A BigInteger with signum 1 reads the 16 digest bytes as a non-negative number.
                  // %032x left-pads with zeros, so a digest starting with a zero byte still gives
                  // 32 lowercase digits.
                  digestHex = String.format("%032x", Arrays.copyOf(new Object[]{new BigInteger(1, digest.digest())}, 1));
               } catch (Exception e) {
                  e.printStackTrace();
               }
            }

            return digestHex.equals(hash);
         }
         // Accepts any file and hash once both are non-null, and always returns true.
         case 24: {
            File file = (File)p;
            String hash = (String)p1;
            Intrinsics.checkNotNullParameter(file, "<unused var>");
            Intrinsics.checkNotNullParameter(hash, "<unused var>");
            return true;
         }
         // Counting fold over ThreadContextElements. Other elements leave the accumulator
         // unchanged. For a ThreadContextElement, an Integer n becomes n + 1, and a non-Integer
         // accumulator counts as 1 and gives 2. A count of 0 returns the element itself.
         case 25: {
            CoroutineContext.Element element = (CoroutineContext.Element)p1;
            if (element instanceof ThreadContextElement) {
               Integer count;
               if (p instanceof Integer) {
                  count = (Integer)p;
               } else {
                  count = null;
               }

               if (count == null) {
                  count = 1;
               }

               if (count == 0) {
                  return p1;
               } else {
                  return count + 1;
               }
            } else {
               return p;
            }
         }
         // Finds the first ThreadContextElement in the fold. Once one is found it is kept; until
         // then each element is taken if it is one, and null is carried forward otherwise.
         case 26: {
            ThreadContextElement found = (ThreadContextElement)p;
            CoroutineContext.Element element = (CoroutineContext.Element)p1;
            if (found == null) {
               if (!(element instanceof ThreadContextElement)) {
                  element = null;
               }

               found = (ThreadContextElement)element;
            }

            return found;
         }
         // Returns the accumulator unchanged. The cast still throws if the second argument is not
         // a context element.
         default: {
            CoroutineContext.Element element = (CoroutineContext.Element)p1;
            return p;
         }
      }
   }
}
