package com.yanzhenjie.permission;

/**
 * Binds T to h_2, so every chained setter returns h_2.
 */
public interface h_2 extends i_2<h_2> {
}
