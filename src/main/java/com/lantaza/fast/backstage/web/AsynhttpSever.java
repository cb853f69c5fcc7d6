package com.lantaza.fast.backstage.web;

/**
 * 主平台(dsms)请求：与 AsynhttpToken 相同的表单 POST
 */
public class AsynhttpSever extends AsynhttpToken {
}
