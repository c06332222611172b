package com.sylefen.mobile.rest.app.request
