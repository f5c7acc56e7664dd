// Stands in for a Material animator list (unnamed in the first commit): the animators still to end.
package com.tracking;

import android.animation.Animator;

import java.util.ArrayList;

public class AnimatorList extends ArrayList<Animator> {
}
