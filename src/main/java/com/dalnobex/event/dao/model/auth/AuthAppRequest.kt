package com.dalnobex.event.dao.model.auth

/**
 * Body of authApp / getAppList; the app sends no field.
 */
class AuthAppRequest
