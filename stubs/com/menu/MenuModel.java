// Stands in for appcompat's MenuBuilder (restricted) under this name.
package com.menu;

public interface MenuModel {
}
