package com.sylefen.mobile.data
