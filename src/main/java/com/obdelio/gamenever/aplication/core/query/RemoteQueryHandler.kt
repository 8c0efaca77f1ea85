package com.obdelio.gamenever.aplication.core.query
