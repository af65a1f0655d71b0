package com.lorrovia.data.ad
