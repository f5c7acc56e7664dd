package com.solrenix.film.callback;

import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.nkP;

import com.FBb.JZD;
import com.FBb.Pzr;
import com.FBb.QQj;
import com.FBb.RI1;
import com.FBb.SM7;
import com.FBb.gpz;
import com.KQh.FQd;
import com.Yb8.waw;
import com.aTc.Erh;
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
import com.ed5.iCX;
import com.k3x.Ucu;
import com.report.ReportHub;
import com.reporter.Reporter;
import com.solrenix.film.sb.R$id;
import com.solrenix.film.sb.data.Game;
import com.solrenix.film.sb.ui.PlayActivity;
import com.solrenix.film.user.data.UserMenuItem;
import com.smH.nqP;
import com.tag.TagFragment;
import com.vjz.gDT;
import com.cinema.CinemaListFragment;
import com.cinema.VodTopicFragment;
import com.y9C.kTP;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Arrays;

public final class DispatchFunction implements Ucu {
   // Selects which two-argument body invoke runs.
   public final int mode;

   public DispatchFunction(int i) {
      this.mode = i;
   }

   @Override
   public final Object invoke(Object p, Object p1) {
      switch (this.mode) {
         case 0: {
            UserMenuItem oldItem = (UserMenuItem)p;
            UserMenuItem newItem = (UserMenuItem)p1;
            nqP.Wv7(oldItem, "old");
            nqP.Wv7(newItem, "new");
            return nqP.kMR(oldItem.getSku(), newItem.getSku());
         }
         case 1: {
            String acc = (String)p;
            RI1 element = (RI1)p1;
            nqP.Wv7(acc, "acc");
            nqP.Wv7(element, "element");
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
            SM7 acc = (SM7)p;
            RI1 element = (RI1)p1;
            nqP.Wv7(acc, "acc");
            nqP.Wv7(element, "element");
            // Adds the element to the context, keeping the interceptor entry last.
            SM7 remaining = acc.minusKey(element.getKey());
            JZD empty = JZD.INSTANCE;
            SM7 result = element;
            if (remaining != empty) {
               Pzr interceptorKey = Pzr.a67;
               gpz interceptor = (gpz)remaining.get(interceptorKey);
               if (interceptor == null) {
                  result = new QQj(remaining, element);
               } else {
                  SM7 withoutInterceptor = remaining.minusKey(interceptorKey);
                  if (withoutInterceptor == empty) {
                     result = new QQj(element, interceptor);
                  } else {
                     result = new QQj(new QQj(withoutInterceptor, element), interceptor);
                  }
               }
            }

            return result;
         }
         case 3: {
            boolean value = ((Boolean)p).booleanValue();
            RI1 element = (RI1)p1;
            return value;
         }
         case 4:
            return ((SM7)p).plus((RI1)p1);
         case 5:
            return ((SM7)p).plus((RI1)p1);
         case 6: {
            String domain = (String)p;
            String message = (String)p1;
            nqP.Wv7(domain, "domain");
            nqP.Wv7(message, "message");
            Erh.Afs(new com.vjz.nqP("vk_domain", domain), new com.vjz.nqP("vk_message", message));
            Reporter reporter = ReportHub.DEFAULT;
            return gDT.kMR;
         }
         case 7: {
            String first = (String)p;
            String second = (String)p1;
            nqP.Wv7(first, "<unused var>");
            nqP.Wv7(second, "<unused var>");
            return gDT.kMR;
         }
         case 8: {
            Tab tab = (Tab)p;
            ((Integer)p1).intValue();
            nqP.Wv7(tab, "it");
            String type = tab.getType();
            nkP fragment;
            String channelId;
            switch (type.hashCode()) {
               case 50511102:
                  if (type.equals("category")) {
                     fragment = new CategoryChannelFragment();
                     channelId = String.valueOf(tab.getChannelId());
                     nqP.Wv7(channelId, "sub");
                     fragment.iOk(iCX.RI1(new com.vjz.nqP("sub", channelId)));
                     return fragment;
                  }
                  break;
               case 110546223:
                  if (type.equals("topic")) {
                     fragment = new TopicChannelFragment();
                     channelId = String.valueOf(tab.getChannelId());
                     nqP.Wv7(channelId, "sub");
                     fragment.iOk(iCX.RI1(new com.vjz.nqP("sub", channelId)));
                     return fragment;
                  }
                  break;
               case 1842975634:
                  if (type.equals("netflix")) {
                     fragment = new NetflixChannelFragment();
                     channelId = String.valueOf(tab.getChannelId());
                     nqP.Wv7(channelId, "sub");
                     fragment.iOk(iCX.RI1(new com.vjz.nqP("channelId", channelId)));
                     return fragment;
                  }
            }

            fragment = new ChannelFragment();
            channelId = String.valueOf(tab.getChannelId());
            nqP.Wv7(channelId, "sub");
            fragment.iOk(iCX.RI1(new com.vjz.nqP("sub", channelId)));
            return fragment;
         }
         case 9:
            return nqP.kMR(p, p1);
         case 10: {
            Tab tab = (Tab)p;
            ((Integer)p1).intValue();
            nqP.Wv7(tab, "it");
            return nqP.kMR(tab.getType(), "cinema") ? new CinemaListFragment() : new VodTopicFragment();
         }
         case 11: {
            TagTab tag = (TagTab)p;
            ((Integer)p1).intValue();
            nqP.Wv7(tag, "item");
            TagFragment fragment = new TagFragment();
            String id = tag.getId();
            nqP.Wv7(id, "sub");
            fragment.iOk(iCX.RI1(new com.vjz.nqP("sub", id)));
            return fragment;
         }
         case 12: {
            View view = (View)p;
            MotionEvent event = (MotionEvent)p1;
            waw[] properties = PlayActivity.delegatedProperties;
            nqP.Wv7(view, "view");
            nqP.Wv7(event, "event");
            if (event.getAction() == 0) {
               ((BKLinearLayout)view.findViewById(R$id.fl_exit)).setAlpha(1.0F);
            }

            return gDT.kMR;
         }
         case 13: {
            View view = (View)p;
            MotionEvent motionEvent = (MotionEvent)p1;
            waw[] properties = PlayActivity.delegatedProperties;
            nqP.Wv7(view, "view");
            nqP.Wv7(motionEvent, "motionEvent");
            ((BKLinearLayout)view.findViewById(R$id.fl_exit)).setAlpha(1.0F);
            return gDT.kMR;
         }
         case 14: {
            Game oldGame = (Game)p;
            Game newGame = (Game)p1;
            nqP.Wv7(oldGame, "old");
            nqP.Wv7(newGame, "new");
            return nqP.kMR(oldGame.getId(), newGame.getId());
         }
         case 15: {
            Game oldGame = (Game)p;
            Game newGame = (Game)p1;
            nqP.Wv7(oldGame, "old");
            nqP.Wv7(newGame, "new");
            boolean same;
            if (nqP.kMR(oldGame.getId(), newGame.getId()) && oldGame.getSelected() == newGame.getSelected()) {
               same = true;
            } else {
               same = false;
            }

            return Boolean.valueOf(same);
         }
         case 16: {
            Tab tab = (Tab)p;
            ((Integer)p1).intValue();
            nqP.Wv7(tab, "it");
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
         case 17: {
            TagTab tag = (TagTab)p;
            ((Integer)p1).intValue();
            nqP.Wv7(tag, "it");
            RankingFragment fragment = new RankingFragment();
            String id = tag.getId();
            nqP.Wv7(id, "sub");
            fragment.iOk(iCX.RI1(new com.vjz.nqP("rankingId", id)));
            return fragment;
         }
         case 18: {
            TagTab tag = (TagTab)p;
            ((Integer)p1).intValue();
            nqP.Wv7(tag, "it");
            YearFragment fragment = new YearFragment();
            String id = tag.getId();
            nqP.Wv7(id, "sub");
            fragment.iOk(iCX.RI1(new com.vjz.nqP("year", id)));
            return fragment;
         }
         case 19: {
            TaskGroup oldGroup = (TaskGroup)p;
            TaskGroup newGroup = (TaskGroup)p1;
            nqP.Wv7(oldGroup, "old");
            nqP.Wv7(newGroup, "new");
            return nqP.kMR(oldGroup.getGroup(), newGroup.getGroup());
         }
         case 20: {
            TaskGroup oldGroup = (TaskGroup)p;
            TaskGroup newGroup = (TaskGroup)p1;
            nqP.Wv7(oldGroup, "old");
            nqP.Wv7(newGroup, "new");
            boolean same;
            if (nqP.kMR(oldGroup.getGroup(), newGroup.getGroup()) && oldGroup.getCount() == newGroup.getCount() && oldGroup.getTotalSize() == newGroup.getTotalSize() && oldGroup.isSelected() == newGroup.isSelected() && oldGroup.isEditMod() == newGroup.isEditMod()) {
               same = true;
            } else {
               same = false;
            }

            return Boolean.valueOf(same);
         }
         case 21: {
            VodDownloadItem oldItem = (VodDownloadItem)p;
            VodDownloadItem newItem = (VodDownloadItem)p1;
            nqP.Wv7(oldItem, "old");
            nqP.Wv7(newItem, "new");
            boolean same;
            if (nqP.kMR(oldItem.getEpisodeId(), newItem.getEpisodeId()) && oldItem.getTaskState() == newItem.getTaskState() && oldItem.getPercent() == newItem.getPercent() && oldItem.isSelected() == newItem.isSelected() && oldItem.isEditMod() == newItem.isEditMod()) {
               same = true;
            } else {
               same = false;
            }

            return Boolean.valueOf(same);
         }
         case 22: {
            VodDownloadItem oldItem = (VodDownloadItem)p;
            VodDownloadItem newItem = (VodDownloadItem)p1;
            nqP.Wv7(oldItem, "old");
            nqP.Wv7(newItem, "new");
            return nqP.kMR(oldItem.getEpisodeId(), newItem.getEpisodeId());
         }
         case 23: {
            File file = (File)p;
            String hash = (String)p1;
            nqP.Wv7(file, "file");
            nqP.Wv7(hash, "hash");
            boolean isFile = file.isFile();
            // MD5 of the file as 32 hex digits, or "" when it cannot be computed.
            String digestHex = "";
            if (isFile) {
               try {
                  byte[] buffer = new byte[1024];
                  MessageDigest digest = MessageDigest.getInstance("MD5");
                  FileInputStream input = new FileInputStream(file);
                  FileInputStream closeable = new FileInputStream(file);

                  try {
                     while(true) {
                        int read = input.read(buffer, 0, 1024);
                        if (read == -1) {
                           break;
                        }

                        digest.update(buffer, 0, read);
                     }
                  } catch (Throwable error) {
                     com.jb3.QQj.h9M(closeable, error);
                     throw error;
                  }

                  closeable.close();
                  digestHex = String.format("%032x", Arrays.copyOf(new Object[]{new BigInteger(1, digest.digest())}, 1));
               } catch (Exception e) {
                  e.printStackTrace();
               }
            }

            return digestHex.equals(hash);
         }
         case 24: {
            File file = (File)p;
            String hash = (String)p1;
            nqP.Wv7(file, "<unused var>");
            nqP.Wv7(hash, "<unused var>");
            return true;
         }
         case 25: {
            RI1 element = (RI1)p1;
            if (element instanceof FQd) {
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
         case 26: {
            FQd found = (FQd)p;
            RI1 element = (RI1)p1;
            if (found == null) {
               if (!(element instanceof FQd)) {
                  element = null;
               }

               found = (FQd)element;
            }

            return found;
         }
         default: {
            kTP state = (kTP)p;
            RI1 element = (RI1)p1;
            return state;
         }
      }
   }
}
