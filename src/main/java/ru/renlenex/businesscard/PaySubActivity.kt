package ru.renlenex.businesscard

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import ru.renlenex.businesscard.databinding.ActivityPaySubBinding

// Тарифы подписки: четыре карточки, названия и цены из ресурсов
class PaySubActivity : AppCompatActivity() {
    lateinit var binding: ActivityPaySubBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaySubBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
