package com.sylefen.mobile.presentation
