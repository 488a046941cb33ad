package it.melvaro.citrus2.library.base.presentation.resources
