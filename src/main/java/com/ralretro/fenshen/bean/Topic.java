/*
 * Empty class with no fields or methods; it only gives the type a name.
 */
package com.ralretro.fenshen.bean;

public class  Topic {
}
