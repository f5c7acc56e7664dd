// Stands in for an unidentified Material animator list: the animators still to end.
package com.tracking;

import android.animation.Animator;

import java.util.ArrayList;

public class AnimatorList extends ArrayList<Animator> {
}
