package di

import calculator.CalculatorViewModel
import items.ItemsViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import settings.SettingViewModel
import viewmodel.RemoveAdsViewModel
import webview.WebViewViewModel

// View models of the calculator and the saved areas
fun calculatorModule(): Module = module {
    viewModel { CalculatorViewModel(androidApplication()) }
    viewModel { ItemsViewModel(androidApplication()) }
}

// View models of the settings, remove-ads and web page screens
fun settingModule(): Module = module {
    viewModel { SettingViewModel(androidApplication()) }
    viewModel { RemoveAdsViewModel(androidApplication()) }
    viewModel { WebViewViewModel(androidApplication()) }
}
