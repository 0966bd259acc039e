/*
 * Draws golden-heart icons on the HUD each frame, before the game's own GUI. Six condition
 * procedures each look at the local player and decide whether one icon appears. The icons sit in
 * two columns of three rows around the point at half of w and h, using the same slots as the red
 * and wither overlays. The render state is set once before the checks and put back after them.
 */
package net.mj.thirdlife.client.screens;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.mj.thirdlife.procedures.OneGoldLifeLeftConditionProcedure;
import net.mj.thirdlife.procedures.OneGoldLifeRightConditionProcedure;
import net.mj.thirdlife.procedures.ThreeGoldLivesLeftConditionProcedure;
import net.mj.thirdlife.procedures.ThreeGoldLivesRightConditionProcedure;
import net.mj.thirdlife.procedures.TwoGoldLivesLeftConditionProcedure;
import net.mj.thirdlife.procedures.TwoGoldLivesRightConditionProcedure;

@Mod.EventBusSubscriber({Dist.CLIENT})
public class GoldenHeartsOverlay {
    // LOWEST makes Forge call this handler after every higher-priority handler on the same event,
    // including the red (HIGHEST) and wither (NORMAL) overlays. A golden icon is therefore drawn
    // last and ends up on top wherever it shares a slot with them.
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void eventHandler(RenderGuiEvent.Pre event) {
        int w = event.getWindow().m_85445_();
        int h = event.getWindow().m_85446_();
        int posX = w / 2;
        // This point is the anchor for all six slots. For example, an h of 240 gives a posY of
        // 120, so the three rows fall at y 71, 89 and 107.
        int posY = h / 2;
        Player entity = Minecraft.m_91087_().f_91074_;
        RenderSystem.m_69465_();
        RenderSystem.m_69458_(false);
        RenderSystem.m_69478_();
        RenderSystem.m_157427_(GameRenderer::m_172817_);
        // Blending by source alpha lets the transparent pixels of the texture show what lies
        // underneath.
        RenderSystem.m_69416_(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
        RenderSystem.m_157429_(1, 1, 1, 1);
        // The procedures named three, two and one fill the rows from top to bottom, at posY minus
        // 49, 31 and 13. None of the checks rules out another, so several rows can show at the
        // same time.
        if (ThreeGoldLivesLeftConditionProcedure.execute(entity)) {
            RenderSystem.m_157456_(0, new ResourceLocation("third_life_plus:textures/screens/golden_heart.png"));
            Gui gui = Minecraft.m_91087_().f_91065_;
            // This call passes 16, 16 as its last four numbers, where the red and wither overlays
            // pass 16, 15, 16, 15 for the same slot.
            gui.m_93133_(event.getPoseStack(), posX - 225, posY - 49, 0, 0, 16, 16, 16, 16);
        }
        if (TwoGoldLivesLeftConditionProcedure.execute(entity)) {
            RenderSystem.m_157456_(0, new ResourceLocation("third_life_plus:textures/screens/golden_heart.png"));
            Gui gui = Minecraft.m_91087_().f_91065_;
            gui.m_93133_(event.getPoseStack(), posX - 225, posY - 31, 0, 0, 16, 16, 16, 16);
        }
        if (OneGoldLifeLeftConditionProcedure.execute(entity)) {
            RenderSystem.m_157456_(0, new ResourceLocation("third_life_plus:textures/screens/golden_heart.png"));
            Gui gui = Minecraft.m_91087_().f_91065_;
            gui.m_93133_(event.getPoseStack(), posX - 225, posY - 13, 0, 0, 16, 16, 16, 16);
        }
        // The right column mirrors the left one at posX plus 207, keeping the same three rows and
        // the same top-to-bottom order.
        if (ThreeGoldLivesRightConditionProcedure.execute(entity)) {
            RenderSystem.m_157456_(0, new ResourceLocation("third_life_plus:textures/screens/golden_heart.png"));
            Gui gui = Minecraft.m_91087_().f_91065_;
            gui.m_93133_(event.getPoseStack(), posX + 207, posY - 49, 0, 0, 16, 16, 16, 16);
        }
        if (TwoGoldLivesRightConditionProcedure.execute(entity)) {
            RenderSystem.m_157456_(0, new ResourceLocation("third_life_plus:textures/screens/golden_heart.png"));
            Gui gui = Minecraft.m_91087_().f_91065_;
            gui.m_93133_(event.getPoseStack(), posX + 207, posY - 31, 0, 0, 16, 16, 16, 16);
        }
        if (OneGoldLifeRightConditionProcedure.execute(entity)) {
            RenderSystem.m_157456_(0, new ResourceLocation("third_life_plus:textures/screens/golden_heart.png"));
            Gui gui = Minecraft.m_91087_().f_91065_;
            gui.m_93133_(event.getPoseStack(), posX + 207, posY - 13, 0, 0, 16, 16, 16, 16);
        }
        // The state set before the checks is put back here. m_69458_ gets true again and m_157429_
        // gets 1, 1, 1, 1 again, so the next handler or the game's GUI starts from the same
        // values.
        RenderSystem.m_69458_(true);
        RenderSystem.m_69453_();
        RenderSystem.m_69482_();
        RenderSystem.m_69461_();
        RenderSystem.m_157429_(1, 1, 1, 1);
    }
}
