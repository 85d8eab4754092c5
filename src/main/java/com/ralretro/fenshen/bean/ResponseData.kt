/*
 * One page of results: the items in data, plus the page index, page size and overall total.
 */
package com.ralretro.fenshen.bean

data class ResponseData<T>(val pageIndex: Int,val pageSize: Int,val total: Int,val data: T)
